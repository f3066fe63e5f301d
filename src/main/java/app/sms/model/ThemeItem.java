package app.sms.model;

/**
 * One entry of the settings theme list; the list position is the theme index.
 */
public class ThemeItem {
}
