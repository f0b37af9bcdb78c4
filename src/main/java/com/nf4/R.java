package com.nf4;

public final class R {

  public static final class id {
    public static int netfunnelWebView = 0x7f0a0555;

    private id(){}
  }

  public static final class layout {
    public static int webview_netfunnel = 0x7f0d021c;

    private layout(){}
  }

  private R(){}
}
