/*
 * Stand-in for the cloud speech-translation service that the translator screen (watspik
 * WatspikActivity) sends recorded speech to: it recognises the speech in the input language,
 * translates the text into the output language, and keeps the speech it was sent in cloud
 * storage. That service can't be had here (it needs the vendor's cloud and account).
 *
 * This stand-in recognises and translates nothing by itself. It answers only what a caller (a
 * test) registered: the transcript registered for that audio (or for any audio) in that
 * language, else "" (no speech recognised); and the translation registered for that text and
 * language pair, else the text itself when both languages are the same, else "" (no translation
 * known). It stores no audio, so every result's gcsPath is null. The voice is accepted and
 * unused (the stand-in speaks nothing).
 */
package speechtranslate;

import java.util.HashMap;
import java.util.Map;

public class SpeechTranslationService {

    private static final SpeechTranslationService INSTANCE = new SpeechTranslationService();

    private final Map<String, String> transcripts = new HashMap<>();
    private final Map<String, String> translations = new HashMap<>();

    public static SpeechTranslationService getInstance() {
        return INSTANCE;
    }

    /**
     * What the speech in audioBase64 (base64 of the recorded audio), spoken in languageCode, says.
     * A null audioBase64 stands for any audio in that language.
     */
    public synchronized void registerTranscript(String audioBase64, String languageCode, String transcript) {
        transcripts.put(languageCode + "|" + audioBase64, transcript);
    }

    public synchronized void registerTranslation(String fromLanguage, String toLanguage, String text, String translation) {
        translations.put(fromLanguage + "|" + toLanguage + "|" + text, translation);
    }

    public synchronized void clear() {
        transcripts.clear();
        translations.clear();
    }

    /**
     * Recognises audioBase64 in inputLanguage and translates it into outputLanguage (see the top
     * of this file for what the stand-in can answer).
     */
    public synchronized Result translate(String audioBase64, String inputLanguage, String outputLanguage, String voice) {
        String transcript = transcripts.get(inputLanguage + "|" + audioBase64);
        if (transcript == null)
            transcript = transcripts.get(inputLanguage + "|" + null);
        if (transcript == null || transcript.isEmpty())
            return new Result("", "", null);

        String translation = translations.get(inputLanguage + "|" + outputLanguage + "|" + transcript);
        if (translation == null)
            translation = inputLanguage.equals(outputLanguage) ? transcript : "";
        return new Result(transcript, translation, null);
    }

    public static class Result {
        private final String transcript;
        private final String translation;
        private final String gcsPath;

        Result(String transcript, String translation, String gcsPath) {
            this.transcript = transcript;
            this.translation = translation;
            this.gcsPath = gcsPath;
        }

        /** The text heard; "" when no speech was recognised. */
        public String getTranscript() {
            return transcript;
        }

        /** The text in the output language; "" when no translation is known. */
        public String getTranslation() {
            return translation;
        }

        /** Where the service stored the speech; null, as this stand-in stores none. */
        public String getGcsPath() {
            return gcsPath;
        }
    }
}
