package com.pririfen.tlakapp.watspik.common;

/**
 * One translated utterance: the text heard, its translation, and where the speech-translation
 * service keeps the speech it stored for it (gcsPath, deleted by TranslationHelper.removeCaches;
 * null when the service stored none).
 */
public class Translation {

    private String text;
    private String translatedText;
    private String gcsPath;

    public Translation(String text, String translatedText, String gcsPath) {
        this.text = text;
        this.translatedText = translatedText;
        this.gcsPath = gcsPath;
    }

    public String getText() {
        return text;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public String getGcsPath() {
        return gcsPath;
    }
}
