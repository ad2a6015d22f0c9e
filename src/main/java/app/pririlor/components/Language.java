/*
 * Callback contract for reacting to a switch between Arabic and English.
 */
package app.pririlor.components;

public interface Language {

    void onArabic();

    void onEnglish();
}
