/*
 * Checked exception that carries only a message and is visible within this package alone.
 */
package com.pririfen.tlakapp.watspik.common;

class SpeechTranslationException extends Exception {

    SpeechTranslationException(String message) {
        super(message);
    }
}
