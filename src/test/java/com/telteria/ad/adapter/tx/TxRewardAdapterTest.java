/*
 * Exercises the GDT reward-video adapter directly and reads the events on both sides: "GDT" lines
 * for calls into the ad network and "GMAdapter" lines for events reported back to mediation.
 * Before each test the network is started with app id 1200000001 so that loads can succeed; the
 * failure path is reached with an empty slot id instead.
 */
package com.telteria.ad.adapter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.telteria.Logs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TxRewardAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TxRewardAdapter adapter = new TxRewardAdapter();

    @Before
    public void initializeNetwork() {
        // Runs before every test, so each "GDT" log begins with exactly these two init lines.
        new TxAdapterConfig().initializeADN(context, new GMCustomInitConfig("1200000001"), null);
    }

    private void load(String slotId) {
        adapter.load(context, new GMAdSlotRewardVideo(), new GMCustomServiceConfig(slotId));
    }

    @Test
    public void initializeAdnStartsGdtWithAppIdOnChannel5() {
        assertEquals(List.of("init appId=1200000001", "channel=5"), Logs.of("GDT"));
    }

    @Test
    public void loadReportsSuccessWithEcpmOnlyUnderBiddingType1() {
        // Only under bidding type 1 is the offered eCPM of 300 sent with loadSuccess; the second
        // adapter keeps the default type 0 and reports a plain loadSuccess.
        adapter.setBiddingType(1);
        load("8000000001");
        TxRewardAdapter plain = new TxRewardAdapter();
        plain.load(context, new GMAdSlotRewardVideo(), new GMCustomServiceConfig("8000000001"));
        assertEquals(Arrays.asList("loadSuccess price=300.0", "videoCache", "loadSuccess", "videoCache"), Logs.of("GMAdapter"));
    }

    @Test
    public void validUnshownAdIsReusedNotRequestedAgain() {
        load("8000000001");
        // The ad from the first load is still valid and unshown, so it is reused: only one loadAD
        // reaches GDT, and the second load reports loadSuccess with no second videoCache.
        load("8000000001");
        assertEquals(1, Logs.of("GDT").stream().filter(m -> m.startsWith("loadAD")).count());
        assertEquals(Arrays.asList("loadSuccess", "videoCache", "loadSuccess"), Logs.of("GMAdapter"));
    }

    @Test
    public void emptySlotIdReportsLoadFailAndVideoError() {
        // An empty slot id makes GDT fail with code 4001, which the adapter forwards as loadFail
        // followed by videoError.
        load("");
        assertEquals(Arrays.asList("loadFail 4001 no slot id", "videoError"), Logs.of("GMAdapter"));
        assertFalse(adapter.isReady());
    }

    @Test
    public void showAdForwardsEventsAndLeavesAdNotReady() {
        load("8000000001");
        assertTrue(adapter.isReady());
        // showAD plays the whole video in one call, so show, reward, completion and close all
        // arrive before it returns; the expose event adds no mediation line.
        adapter.showAd(Robolectric.buildActivity(Activity.class).get());
        assertEquals(Arrays.asList("loadSuccess", "videoCache", "show", "rewardVerify verified=true", "videoComplete", "closed"),
                Logs.of("GMAdapter"));
        assertFalse(adapter.isReady());
    }

    @Test
    public void clickReachesMediationSdk() {
        new TxRewardADListener(adapter).onADClick();
        assertEquals(List.of("click"), Logs.of("GMAdapter"));
    }

    @Test
    public void bidResultSendsWinOrLossNotification() {
        load("8000000001");
        // A win at 320.9 is sent as 320, truncated to an int; the loss is sent with reason 1 and
        // winner 2 although mediation passed loseReason 0.
        adapter.receiveBidResult(true, 320.9, 0, null);
        adapter.receiveBidResult(false, 450, 0, null);
        List<String> gdt = Logs.of("GDT");
        // The last two lines are read because the load has already logged to "GDT".
        assertEquals("win notification price=320", gdt.get(gdt.size() - 2));
        assertEquals("loss notification price=450 reason=1 winner=2", gdt.get(gdt.size() - 1));
    }
}
