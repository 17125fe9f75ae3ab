package com.pririfen.tlakapp.ChatService.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of attachment previews above the chat's message field, laid out side by side.
 */
public class AttachmentPreviewAdapterView extends LinearLayout {

    public AttachmentPreviewAdapterView(Context context) {
        this(context, null);
    }

    public AttachmentPreviewAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
