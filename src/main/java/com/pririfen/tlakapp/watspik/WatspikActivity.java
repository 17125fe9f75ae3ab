/*
 * Besides its views, the screen keeps messages, the transcript rebuilt into mSpeechTextView, and
 * lastTranslation with lastTranslationLan, which Play reads. Language names are read fresh from
 * TranslationHelper's translation data on each use, so a swap shows at once. A turn runs
 * showMicPopup, then RecordingHelper start and stop, then translateRecording on a worker thread
 * calling the service, then showTranslation back on the UI thread. onDestroy ends any recording
 * and clears what TranslationHelper kept for the session.
 */
package com.pririfen.tlakapp.watspik;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.watspik.common.Base64EncodingHelper;
import com.pririfen.tlakapp.watspik.common.BaseMessage;
import com.pririfen.tlakapp.watspik.common.RecordingHelper;
import com.pririfen.tlakapp.watspik.common.TextMessage;
import com.pririfen.tlakapp.watspik.common.Translation;
import com.skyfishjy.library.RippleBackground;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import speechtranslate.SpeechTranslationService;

/**
 * The translator, opened by TranslationPreviewScreen with the languages and the voice in
 * TranslationHelper.getTranslationData(). Speak records from the microphone in a popup; the
 * recording goes to the speech-translation service, and the text heard and its translation are
 * shown as messages. Swap exchanges the languages, Converse lets the other side answer, Play
 * reads the last translation aloud.
 */
public class WatspikActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The labels of the current input and output languages, rewritten by showLanguages after each
     * swap.
     */
    private TextView mInputLanguage, mOutputLanguage, mSpeechTextView;
    /**
     * Every message shown, in order, two per recognised turn (speech, then translation). It only
     * grows while the screen lives.
     */
    private final List<BaseMessage> messages = new ArrayList<>();
    /**
     * The latest translation that had recognised text, and the output language code it was
     * requested in. Both stay null until the first such turn, which is why Play checks for null.
     */
    private Translation lastTranslation;
    private String lastTranslationLan;
    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        mInputLanguage = (TextView) findViewById(R.id.inputlangaugespinner);
        mOutputLanguage = (TextView) findViewById(R.id.outputlangaugespinner);
        mSpeechTextView = (TextView) findViewById(R.id.speechTextView);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.swapBtn).setOnClickListener(this);
        findViewById(R.id.speakBtn).setOnClickListener(this);
        findViewById(R.id.converseBtn).setOnClickListener(this);
        findViewById(R.id.playBtn).setOnClickListener(this);
        showLanguages();
        // The engine initialises asynchronously after this call and is shut down in onDestroy.
        textToSpeech = new TextToSpeech(this, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.swapBtn:
                // The labels are refreshed right after the swap so that they match
                // TranslationHelper's state.
                TranslationHelper.getInstance().swapLocale();
                showLanguages();
                break;
            case R.id.converseBtn:
                // The other side answers in the output language.
                TranslationHelper.getInstance().swapLocale();
                showLanguages();
                // The popup title reads the input language after the swap, so it asks for the
                // language that was the output before.
                showMicPopup();
                break;
            case R.id.speakBtn:
                showMicPopup();
                break;
            case R.id.playBtn:
                // The locale comes from lastTranslationLan, the output code captured when that
                // recording was sent, so a later swap does not change how the text is read.
                if (lastTranslation != null && !lastTranslation.getTranslatedText().isEmpty()) {
                    textToSpeech.setLanguage(new Locale(lastTranslationLan));
                    textToSpeech.speak(lastTranslation.getTranslatedText(), TextToSpeech.QUEUE_FLUSH, null, "translation");
                }
                break;
        }
    }

    private void showLanguages() {
        mInputLanguage.setText(languageName("inputLan"));
        mOutputLanguage.setText(languageName("outputLan"));
    }

    private String languageName(String key) {
        // Reads the entry on every call, so the name always reflects the latest swap.
        return ((CustomLocale) TranslationHelper.getInstance().getTranslationData().get(key)).getLanguageName();
    }

    /**
     * The microphone popup: the mic starts recording, stop sends it; closing it otherwise drops
     * the recording.
     */
    private void showMicPopup() {
        // Without RECORD_AUDIO only the system dialog is shown and the tap ends here. This class
        // handles no permission result, so the user taps again after granting.
        if (!RecordingHelper.getInstance().hasRequiredPermissions(this)) {
            RecordingHelper.getInstance().requestRequiredPermissions(this);
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.mic_popup_window, null);
        // Focusable, so the back key dismisses it, which fires the dismiss listener below.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        final RippleBackground ripple = (RippleBackground) popupView.findViewById(R.id.content);
        final TextView title = (TextView) popupView.findViewById(R.id.title);
        ImageView micBtn = (ImageView) popupView.findViewById(R.id.micBtn);
        ImageView stopRecordingBtn = (ImageView) popupView.findViewById(R.id.stopRecordingBtn);
        title.setText("Speak in " + languageName("inputLan"));

        micBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Every turn records into the same cache file, which is overwritten. If the
                    // microphone cannot be opened, its message is shown and the popup stays open
                    // for another try.
                    RecordingHelper.getInstance().startRecording(new File(getCacheDir(), "speech.raw"));
                    ripple.startRippleAnimation();
                    title.setText("Listening...");
                } catch (Exception e) {
                    Toast.makeText(WatspikActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        stopRecordingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ripple.stopRippleAnimation();
                // The listener is removed first because it cancels the recording. Left in place,
                // dismiss would release the recording, and stopRecording in translateRecording
                // would then fail with nothing being recorded.
                popupWindow.setOnDismissListener(null);
                popupWindow.dismiss();
                translateRecording();
            }
        });
        // Any other way of closing the popup drops the recording. When the mic was never tapped,
        // cancelRecording does nothing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                RecordingHelper.getInstance().cancelRecording();
            }
        });
        View rootView = findViewById(R.id.rootview);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Off the main thread: ends the recording and sends it, base64-encoded, with the languages
     * and the voice to the speech-translation service.
     */
    private void translateRecording() {
        final TranslationHelper helper = TranslationHelper.getInstance();
        // The languages and the voice are read on the UI thread before the worker starts, so a
        // swap during the request does not change what this turn uses.
        final String inputLan = helper.getInputLan();
        final String outputLan = helper.getOutputLan();
        final String voice = (String) helper.getTranslationData().get("voice");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // stopRecording waits for the writer thread and checks the file, so it runs
                    // here off the UI thread. Its errors, the encoding's and the service's all end
                    // in the catch as a toast of their message.
                    File audio = RecordingHelper.getInstance().stopRecording();
                    SpeechTranslationService.Result result = SpeechTranslationService.getInstance()
                            .translate(Base64EncodingHelper.encode(audio), inputLan, outputLan, voice);
                    final Translation translation = new Translation(result.getTranscript(), result.getTranslation(), result.getGcsPath());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showTranslation(translation);
                            // showTranslation sets lastTranslation only when text was recognised.
                            // The identity check updates the language only in that case, so Play
                            // always pairs a text with the language of its own turn.
                            if (lastTranslation == translation) {
                                lastTranslationLan = outputLan;
                            }
                        }
                    });
                } catch (final Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(WatspikActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    private void showTranslation(Translation translation) {
        // Every result, even an empty one, joins the session cache that onDestroy clears.
        TranslationHelper.getInstance().getTranslationCache().add(translation);
        // An empty transcript adds no message and leaves lastTranslation as it was.
        if (translation.getText().isEmpty()) {
            Toast.makeText(this, "No speech was recognised", Toast.LENGTH_SHORT).show();
            return;
        }
        lastTranslation = translation;
        addMessage(translation.getText(), languageName("inputLan"), BaseMessage.MESSAGE_TYPE_SPEECH);
        // A placeholder keeps the speech and translation pair together when the service returned
        // no translation.
        addMessage(translation.getTranslatedText().isEmpty() ? "(no translation)" : translation.getTranslatedText(),
                languageName("outputLan"), BaseMessage.MESSAGE_TYPE_TEXT);

        StringBuilder text = new StringBuilder();
        // The whole transcript is rebuilt as "name: text" lines on every turn. The cast holds
        // because addMessage only ever adds TextMessage objects.
        for (BaseMessage message : messages) {
            text.append(message.getDisplayName()).append(": ").append(((TextMessage) message).getText()).append("\n");
        }
        mSpeechTextView.setText(text.toString().trim());
    }

    private void addMessage(String text, String displayName, String messageType) {
        TextMessage message = new TextMessage(text, displayName, messageType);
        message.setTime(System.currentTimeMillis());
        messages.add(message);
    }

    @Override
    protected void onDestroy() {
        // A recording still running in an open popup is stopped and its audio dropped.
        RecordingHelper.getInstance().cancelRecording();
        textToSpeech.shutdown();
        // The speech the service stored for this session is deleted with the screen.
        TranslationHelper.getInstance().removeCaches();
        TranslationHelper.getInstance().getTranslationCache().clear();
        super.onDestroy();
    }
}
