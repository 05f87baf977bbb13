package com.briroria.ruyue.taxi.gwc_androidapp.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Prepares the text-to-speech engine the app uses to read out order alerts.
 */
public class AppInitializer {

    private static AppInitializer instance;

    private final Context context;
    private TextToSpeech textToSpeech;

    private AppInitializer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AppInitializer(context);
        }
        return instance;
    }

    /**
     * Starts the speech engine once, set to Chinese when the engine is ready. Later calls do
     * nothing.
     */
    public void init() {
        if (textToSpeech != null) {
            return;
        }
        textToSpeech = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.CHINESE);
            }
        });
    }

    /**
     * Reads the text aloud after anything already queued. Starts the engine first if init has
     * not run; text spoken before the engine is ready is not heard.
     */
    public void speak(String text) {
        init();
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, text);
    }
}
