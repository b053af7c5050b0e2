package net.elderix.belyybeto.llamada.video.Model;

/**
 * One row of the language picker: its greeting, flag, shown name and locale code.
 */
public class bl_Country {
    private final String text;
    private final int icon;
    private final String name;
    private final String locale;

    public bl_Country(String text, int icon, String name, String locale) {
        this.text = text;
        this.icon = icon;
        this.name = name;
        this.locale = locale;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getLocale() {
        return locale;
    }
}
