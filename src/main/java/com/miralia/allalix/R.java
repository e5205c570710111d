package com.miralia.allalix;

public final class R {
    private R() {}
    public static final class string { private string() {} public static int app_name = 2131361793; }
    public static final class mipmap { private mipmap() {} public static int ic_launcher = 2131296256; }
    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_foreground = 2130968582;
        public static int ic_launcher_monochrome = 2130968583;
    }
    public static final class xml { private xml() {} public static int file_paths = 2131558400; }
    public static final class style { private style() {} public static int Theme_Allalix = 2131427338; }
    public static final class color { private color() {} public static int ic_launcher_background = 2130837508; }
    public static final class font {
        private font() {}
        public static int fira_condensed_bold = 2131034112;
        public static int fira_condensed_medium = 2131034113;
        public static int fira_condensed_regular = 2131034114;
        public static int fira_condensed_semibold = 2131034115;
    }
}
