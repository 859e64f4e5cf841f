/*
 * Declares the custom permission name TT_PANGOLIN as a string constant under this app's package.
 */
package com.telteria.bianxing;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN="com.telteria.bianxing.openadsdk.permission.TT_PANGOLIN";
  }
}
