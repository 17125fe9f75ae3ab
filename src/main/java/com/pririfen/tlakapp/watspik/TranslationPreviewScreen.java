/*
 * Lets the user choose input and output languages and a voice, then opens WatspikActivity. Every
 * choice is written into TranslationHelper's shared map under "inputLan", "outputLan" and "voice",
 * which getInputLan, getOutputLan and swapLocale read. onCreate wires the spinners to the shared
 * language list. onStart loads that list on a background thread when it is still empty. onResume
 * resets the pair to English and Hindi each time the screen returns to the foreground.
 */
package com.pririfen.tlakapp.watspik;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.watspik.common.RecordingHelper;

import java.util.Locale;

public class TranslationPreviewScreen extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private AppCompatSpinner langaugespinner;
    private MaterialSpinner outputlangaugespinner;
    private MaterialSpinner inputspinner;

    @Override
    protected void onStart() {
        super.onStart();
        // Loading only when the list is empty keeps repeated starts from appending duplicate
        // languages. The work goes to AsyncTask's shared executor because it reads assets and
        // scans every locale.
        if (TranslationHelper.getInstance().getAllLanguageList().size() == 0)
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    TranslationHelper.getInstance().loadLangauge(TranslationPreviewScreen.this);

                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test2);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        outputlangaugespinner = (MaterialSpinner) findViewById(R.id.outputlangaugespinner);
        inputspinner = (MaterialSpinner) findViewById(R.id.langaugespinner);
        // Runs in onCreate, before onStart starts any load, so on a first launch the spinners
        // receive the language list before it is filled.
        setupSpinner();
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.voice_group_btn);
        Button nextBtn = (Button) findViewById(R.id.nextBtn);

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToTranslationScreen();
            }
        });

        if (!RecordingHelper.getInstance().hasRequiredPermissions(getApplicationContext())) {
            RecordingHelper.getInstance().requestRequiredPermissions(this);
        }

        // Sets the default voice in the map before any radio button change is reported, so "voice"
        // is never absent.
        TranslationHelper.getInstance().getTranslationData().put("voice", "MALE");

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // checkedId is the RadioButton selected

                switch (checkedId) {
                    case R.id.male:


                        // Voice is stored as the plain strings "MALE" or "FEMALE".
                        TranslationHelper.getInstance().getTranslationData().put("voice", "MALE");


                        break;
                    case R.id.female:
                        TranslationHelper.getInstance().getTranslationData().put("voice", "FEMALE");

                        break;
                }
            }
        });
    }

    private void goToTranslationScreen() {
        Intent intent = new Intent(this, WatspikActivity.class);
        startActivity(intent);
    }

    private void setupSpinner() {
        ImageView imageView = (ImageView) findViewById(R.id.countryFlag);
        // The spinners are handed the shared list itself. Each selection stores the chosen
        // CustomLocale object into the map.
        inputspinner.setItems(TranslationHelper.getInstance().getAllLanguageList());
        inputspinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<CustomLocale>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, CustomLocale item) {
                TranslationHelper.getInstance().getTranslationData().put("inputLan", item);
            }
        });
        imageView.setVisibility(View.GONE);
        ImageView imageView1 = (ImageView) findViewById(R.id.outputcountryFlag);
        outputlangaugespinner.setItems(TranslationHelper.getInstance().getAllLanguageList());
        outputlangaugespinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<CustomLocale>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, CustomLocale item) {
                TranslationHelper.getInstance().getTranslationData().put("outputLan", item);

            }
        });

        imageView1.setVisibility(View.GONE);
        outputlangaugespinner.setHint("Hindi");
        inputspinner.setHint("English");

        // Any exception from setting the default positions, for example on an empty list, is
        // logged so the screen still opens.
        try {
            inputspinner.setSelectedIndex(TranslationHelper.getInstance().getDefaultInputLanguage());
            outputlangaugespinner.setSelectedIndex(TranslationHelper.getInstance().getDefaultOutputLanguage());
        } catch (Exception ex) {
            Log.e("spinner", ex.getLocalizedMessage());
        }
    }

    /**
     * Same regional-indicator mapping as TranslationHelper.localeToEmoji, but taken from the
     * locale's country. Unlike that version, it does not check for an empty country.
     */
    private String localeToEmoji(Locale locale) {
        String countryCode = locale.getCountry();
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses the adapter position directly as an index into the shared language list.
        CustomLocale langauge = TranslationHelper.getInstance().getAllLanguageList().get(position);
        Log.d("onItemSelected:Language", langauge.getLanguageName() + " code " + langauge.getLanguageCode());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so earlier spinner selections in the map are
        // overwritten by the English and Hindi defaults.
        setDefaultData();
    }

    private void setDefaultData() {
        Log.d("setDefaultData => ", "spinner");
        // The input entry is English, matching the "en" index that is selected in the spinner
        // below.
        Locale locale = Locale.ENGLISH;
        CustomLocale cLocale = new CustomLocale();
        cLocale.setLanguageCode(locale.getLanguage());
        cLocale.setLanguageName(locale.getDisplayLanguage());
        TranslationHelper.getInstance().getTranslationData().put("inputLan", cLocale);

        // Only the language part "hi" is used below. The name comes from getDisplayLanguage in the
        // device locale, for example "Hindi" under English.
        Locale hindi_locale = new Locale("hi", "Hindi");
        CustomLocale cLocale1 = new CustomLocale();
        cLocale1.setLanguageCode(hindi_locale.getLanguage());
        cLocale1.setLanguageName(hindi_locale.getDisplayLanguage());
        TranslationHelper.getInstance().getTranslationData().put("outputLan", cLocale1);
        outputlangaugespinner.setHint("Hindi");
        inputspinner.setHint("English");
        try {
            inputspinner.setSelectedIndex(TranslationHelper.getInstance().getDefaultInputLanguage());
            outputlangaugespinner.setSelectedIndex(TranslationHelper.getInstance().getDefaultOutputLanguage());
        } catch (Exception ex) {
            Log.e("spinner", ex.getLocalizedMessage());
        }
    }

}
