package com.pririfen.tlakapp.watspik;

/**
 * One language of the translator: its code ("en") and display name, and, once matched to a
 * country by TranslationHelper.getCountryInfo, that country's flag emoji, code and name. The
 * spinners show it by its name.
 */
public class CustomLocale {

    private String languageCode;
    private String languageName;
    private String emoji;
    private String countryCode;
    private String languageCountry;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLanguageCountry(String languageCountry) {
        this.languageCountry = languageCountry;
    }

    @Override
    public String toString() {
        return languageName;
    }
}
