/*
 * One process-wide instance holds the current AudioRecord, its writer thread and the target file.
 * startRecording creates them, and stopRecording and cancelRecording both end them through
 * release, which nulls audioRecord, so a null field means idle. The writer thread copies
 * microphone buffers into the file until the volatile recording flag drops or MAX_BYTES is
 * reached, and it reports a failed write through writeFailed. The start, stop and cancel methods
 * are synchronized, so a stop on a worker thread cannot interleave with a cancel from the UI
 * thread.
 */
package com.pririfen.tlakapp.watspik.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The microphone permission, and one recording at a time from the microphone into a file, as raw
 * 16-bit mono PCM at SAMPLE_RATE (what the speech-translation service is sent).
 */
public class RecordingHelper {

    /**
     * Samples per second. With 16-bit mono samples this is 32000 bytes of audio per second.
     */
    public static final int SAMPLE_RATE = 16000;
    public static final int REQUEST_RECORD_AUDIO = 200;
    // A recording stops growing after one minute of audio.
    private static final long MAX_BYTES = SAMPLE_RATE * 2 * 60;

    /**
     * Created eagerly, so every caller shares one recorder and one recording at most.
     */
    private static final RecordingHelper ourInstance = new RecordingHelper();
    private AudioRecord audioRecord;
    private Thread recordingThread;
    private File recordingFile;
    /**
     * Volatile so the writer thread sees the stop set by release, and the caller sees a failure
     * the writer flagged.
     */
    private volatile boolean recording;
    private volatile boolean writeFailed;

    public static RecordingHelper getInstance() {
        return ourInstance;
    }

    private RecordingHelper() {
    }

    public boolean hasRequiredPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestRequiredPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
    }

    /**
     * Starts recording into file; a recording still running is stopped and dropped first.
     */
    public synchronized void startRecording(File file) throws SpeechTranslationException {
        if (audioRecord != null) {
            release();
        }
        // At least 4096 bytes, or getMinBufferSize's answer when that is larger; a negative error
        // code from it also yields 4096. The same size is used for each read chunk.
        final int bufferSize = Math.max(4096, AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // An AudioRecord that could not be set up reports a state other than STATE_INITIALIZED. It
        // is released and nothing is stored, so the helper stays idle.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new SpeechTranslationException("The microphone could not be opened");
        }
        audioRecord = record;
        recordingFile = file;
        // The flag is set before the thread starts so its loop does not see a stale false, and a
        // failure from an earlier recording is cleared.
        recording = true;
        writeFailed = false;
        record.startRecording();
        recordingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[bufferSize];
                long total = 0;
                // The file is closed when the loop ends, so once release has joined this thread
                // the file is complete.
                try (OutputStream out = new FileOutputStream(recordingFile)) {
                    // The loop stops writing at 16000 × 2 × 60 = 1,920,000 bytes even though the
                    // microphone runs until release. A negative read, which is an error code, also
                    // ends it.
                    while (recording && total < MAX_BYTES) {
                        int read = record.read(buffer, 0, buffer.length);
                        if (read < 0)
                            break;
                        out.write(buffer, 0, read);
                        total += read;
                    }
                } catch (IOException e) {
                    writeFailed = true;
                    e.printStackTrace();
                }
            }
        });
        recordingThread.start();
    }

    /**
     * Stops a running recording and drops it.
     */
    public synchronized void cancelRecording() {
        // Does nothing when idle, so it can be called on any dismiss or destroy.
        if (audioRecord != null)
            release();
    }

    /**
     * Stops the recording and answers its file. It waits for the file to be written, so it is
     * called off the main thread.
     */
    public synchronized File stopRecording() throws SpeechTranslationException {
        if (audioRecord == null)
            throw new SpeechTranslationException("Nothing is being recorded");
        // The file is taken before release clears the state. Because release joins the writer, the
        // file is closed before the checks below read it.
        File file = recordingFile;
        release();
        if (writeFailed)
            throw new SpeechTranslationException("The recording could not be written");
        // A file that is missing or empty, for example when stop comes right after start, is
        // reported as nothing recorded.
        if (!file.exists() || file.length() == 0)
            throw new SpeechTranslationException("Nothing was recorded");
        return file;
    }

    private void release() {
        recording = false;
        try {
            // Waits for the writer to leave its loop and close the file before the AudioRecord it
            // reads from is stopped. An interrupt during the wait restores the thread's flag and
            // release carries on.
            recordingThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        // Clearing both fields marks the helper idle for the null checks in start, stop and
        // cancel.
        audioRecord = null;
        recordingThread = null;
    }
}
