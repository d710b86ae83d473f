package com.vallator.social;

public final class R {
  private R() {}

  public static final class color {
    public static final int transparent = 2131100788;

    private color() {}
  }

  public static final class drawable {
    public static final int dialog_loading = 2131230996;

    public static final int image_error = 2131231284;

    public static final int loading_dialog = 2131231312;

    public static final int loading_dialog_bg = 2131231313;

    private drawable() {}
  }

  public static final class id {
    public static final int iv_loading_dialog = 2131363889;

    public static final int tv_loading_text = 2131367115;

    private id() {}
  }

  public static final class layout {
    public static final int layout_loading_dialog = 2131559944;

    public static final int wx_pay_result = 2131560328;

    private layout() {}
  }

  public static final class string {
    public static final int alipay = 2132017191;

    public static final int bluetooth = 2132017208;

    public static final int email = 2132017393;

    public static final int facebook = 2132017460;

    public static final int favorite = 2132017465;

    public static final int message = 2132017616;

    public static final int moments = 2132017622;

    public static final int qq = 2132017846;

    public static final int qzone = 2132017847;

    public static final int share_result_cancel = 2132017903;

    public static final int share_result_error = 2132017904;

    public static final int share_result_success = 2132017905;

    public static final int twitter = 2132017970;

    public static final int wechat = 2132018050;

    public static final int weibo = 2132018052;

    public static final int whatsapp = 2132018053;

    private string() {}
  }

  public static final class style {
    public static final int loading_dialog = 2132084048;

    private style() {}
  }
}
