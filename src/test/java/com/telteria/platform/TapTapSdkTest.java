/*
 * Drives the TapTap sign-in wrapper through login, the play check and logout. Each test first
 * launches the main activity, logs out any user left by an earlier test and runs init, so every
 * test starts signed out with the SDK ready. Messages to the game are read from the "Unity" log,
 * calls into the SDK from "TapSDK".
 */
package com.telteria.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tapsdk.bootstrap.TapBootstrap;
import com.tapsdk.bootstrap.account.TDSUser;
import com.telteria.Logs;
import com.telteria.XiHaMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapTapSdkTest {
    @Before
    public void start() {
        Robolectric.buildActivity(XiHaMainActivity.class).setup();
        // The signed-in user is static state, so logging out here makes autoLogin start at null in
        // every test.
        TDSUser.logOut();
        TapTapSdk.init("TapObj", "client-1", "token-1", "https://tds.test");
    }

    @Test
    public void initRunsTapBootstrapWithClientId() {
        assertEquals(List.of("init clientId=client-1 serverUrl=https://tds.test"), Logs.of("TapSDK"));
    }

    @Test
    public void loginSendsUidThatAutoLoginThenReturns() {
        assertNull(TapTapSdk.autoLogin());
        TapTapSdk.login();
        // The uid is read after login, and the LoginSuc message must carry exactly that uid.
        String uid = TapTapSdk.autoLogin();
        assertEquals(List.of("TapObj.LoginSuc: " + uid), Logs.of("Unity"));
    }

    @Test
    public void failedLoginSendsErrorMessage() {
        // With the bootstrap config cleared, login fails as if init had never run, and the error
        // message reaches the game unchanged.
        TapBootstrap.config = null;
        TapTapSdk.login();
        assertEquals(List.of("TapObj.LoginFail: TapBootstrap.init has not run"), Logs.of("Unity"));
    }

    @Test
    public void checkCanGameMapsEachCodeToOneResult() {
        TapTapSdk.login();
        try {
            // Each code chosen through the property is what the play check's startup reports; in
            // order they map to suc, ageLimit, durationLimit, userCancel and fail.
            for (String code : new String[]{"500", "1030", "1050", "9002", "1100"}) {
                System.setProperty("antiaddiction.code", code);
                TapTapSdk.checkCanGame();
            }
        } finally {
            // Cleared in finally so that a leftover code cannot change what startup reports in
            // later tests.
            System.clearProperty("antiaddiction.code");
        }
        assertEquals(Arrays.asList("TapObj.LoginSuc: " + TapTapSdk.autoLogin(), "TapObj.CheckResult: suc",
                "TapObj.CheckResult: ageLimit", "TapObj.CheckResult: durationLimit", "TapObj.CheckResult: userCancel",
                "TapObj.CheckResult: fail"), Logs.of("Unity"));
        // Only the "suc" result enters the game, so enterGame is logged once over the five checks.
        assertEquals(1, Logs.of("TapSDK").stream().filter(m -> m.equals("anti-addiction enterGame")).count());
    }

    @Test
    public void logOutLeavesNoUserAndExitsAntiAddiction() {
        TapTapSdk.login();
        TapTapSdk.logOut();
        assertNull(TapTapSdk.autoLogin());
        // Logout must end with the anti-addiction exit, the last "TapSDK" line.
        assertEquals("anti-addiction exit", Logs.of("TapSDK").get(Logs.of("TapSDK").size() - 1));
    }
}
