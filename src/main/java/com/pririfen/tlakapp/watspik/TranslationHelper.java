/*
 * Keeps one shared, eagerly created instance holding the app's translation state: the language
 * list, parsed country details, a map of current choices and a list of cached translations.
 * loadLangauge must run first, because it stores the Context that loadJsonAsset needs, fills the
 * language list from the platform's locales and fills the country details from an asset file.
 * Screens then read and write the shared map under "inputLan", "outputLan" and "voice", and look
 * up default positions in the language list. removeCaches asks Firebase Storage to delete the
 * stored files of cached translations.
 */
package com.pririfen.tlakapp.watspik;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.pririfen.tlakapp.watspik.common.Translation;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslationHelper {
    private final String COUNTRY_DETAILS = "country_details.json";
    private final String LOCALE_DETAILS = "locale_details.json";
    private static final TranslationHelper ourInstance = new TranslationHelper();
    /**
     * Shared choices map; "inputLan" and "outputLan" hold CustomLocale values and "voice" holds a
     * String, so readers cast by key.
     */
    private Map<String, Object> translationData;
    private List<CustomLocale> allLanguageList;
    private Context mContext;
    JSONObject countryJsonobj;
    /**
     * Every object-valued entry of the country asset, each expected to carry a "languages" array;
     * only loadLangauge fills it.
     */
    private List<org.json.JSONObject> countryDetails;
    private List<Translation> translationCache;

    public static TranslationHelper getInstance() {
        return ourInstance;
    }

    private TranslationHelper() {
        translationData = new HashMap<>();
        allLanguageList = new ArrayList<>();
        countryDetails = new ArrayList<>();
        translationCache = new ArrayList<>();
    }


    /**
     * Linear scan for the first entry whose code is "en". For example, if "en" sits at index 7 it
     * returns 7. It returns 0 when there is no match or the list is empty, so the first language
     * becomes the fallback.
     */
    public int getDefaultInputLanguage() {
        int defaultPosition = 0;
        for (int i = 0; i < TranslationHelper.getInstance().getAllLanguageList().size(); i++) {
            if (TranslationHelper.getInstance().getAllLanguageList().get(i).getLanguageCode().equals("en")) {
                defaultPosition = i;
                break;
            }
        }
        return defaultPosition;
    }

    /**
     * Same scan as getDefaultInputLanguage but for "hi", again falling back to position 0.
     */
    public int getDefaultOutputLanguage() {
        int defaultPosition = 0;
        for (int i = 0; i < TranslationHelper.getInstance().getAllLanguageList().size(); i++) {
            if (TranslationHelper.getInstance().getAllLanguageList().get(i).getLanguageCode().equals("hi")) {
                defaultPosition = i;
                break;
            }
        }
        return defaultPosition;
    }

    /**
     * Returns the device's current default language code, for example "en", not a position in the
     * language list.
     */
    public String getDefaultOutPutLanguage() {

        return Locale.getDefault().getLanguage();
    }


    public Map<String, Object> getTranslationData() {
        return translationData;
    }

    public List<CustomLocale> getAllLanguageList() {
        return allLanguageList;
    }

    public List<Translation> getTranslationCache() {
        return translationCache;
    }

    public void setTranslationCache(List<Translation> translationCache) {
        this.translationCache = translationCache;
    }

    /**
     * The Context is saved before anything else because loadJsonAsset reads assets through it.
     * Each call appends to allLanguageList and countryDetails without clearing them, so a second
     * call adds duplicates.
     */
    public void loadLangauge(Context context) {
        mContext = context;
        getLanguages();
        org.json.JSONObject countries = loadJsonAsset(COUNTRY_DETAILS);
        if (countries != null) {
            Iterator<String> keys = countries.keys();
            while (keys.hasNext()) {
                // optJSONObject yields null for values that are not objects, so such top-level
                // entries are skipped.
                org.json.JSONObject country = countries.optJSONObject(keys.next());
                if (country != null)
                    countryDetails.add(country);
            }
        }
    }

    /**
     * Compares against each ISO country's name in the default locale, ignoring case. Under an
     * English default, "france" returns "FR". It returns "" when nothing matches.
     */
    public String getCountryCode(String contryName) {

        for (String countryCode : Locale.getISOCountries()) {
            Locale obj = new Locale("", countryCode);
            if (contryName.equalsIgnoreCase(obj.getDisplayCountry())) {
                return countryCode;
            }
        }

        return "";
    }

    // Maps the two country code letters to regional indicator symbols
    public String localeToEmoji(String countryCode) {
        if (TextUtils.isEmpty(countryCode))
            return "";
        // Offsets the letter from 'A' into the regional indicator block and expects two uppercase
        // ASCII letters. For "US", 'U' is 0x55, 0x55 − 0x41 = 20, and 0x1F1E6 + 20 = 0x1F1FA.
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    public org.json.JSONObject loadJsonAsset(String jsonFileName) {
        String json = null;
        org.json.JSONObject jsonObject = null;
        try {
            // Needs mContext, which loadLangauge sets.
            InputStream is = mContext.getAssets().open(jsonFileName);
            // The whole asset is read with a single read call into a buffer sized by available().
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            // A read failure returns null. A parse failure below also returns null because
            // jsonObject stays unset.
            return null;
        }
        try {
            jsonObject = new org.json.JSONObject(json);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * True if any loaded country lists this exact language code. A country without a valid
     * "languages" array is logged and skipped. It returns false when countryDetails is empty, for
     * example before loadLangauge.
     */
    public Boolean isValidLanguage(String language) {
        for (org.json.JSONObject object : countryDetails) {
            try {
                JSONArray jsonArray = object.getJSONArray("languages");
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (jsonArray.getString(i).equals(language)) {

                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return false;
    }


    /**
     * Walks countryJsonobj key by key. The first country whose "languages" array contains this
     * code fills in the locale's emoji, country code (the key) and country name, and the same
     * object is returned. It returns null when no country matches.
     */
    public CustomLocale getCountryInfo(CustomLocale lang) {

        Log.d("locale ", lang.getLanguageCode());

        Iterator<String> keys = countryJsonobj.keys();
        org.json.JSONObject jsonObject = null;

        while (keys.hasNext()) {
            String key = keys.next();
            try {
                jsonObject = countryJsonobj.getJSONObject(key);
                JSONArray tempArray = jsonObject.getJSONArray("languages");
                for (int i = 0; i < tempArray.length(); i++) {
                    String locale = tempArray.getString(i);
                    Log.d("key => ", key + " ::: " + locale);
                    if (locale.equals(lang.getLanguageCode())) {
                        lang.setEmoji(jsonObject.getString("emoji"));
                        lang.setCountryCode(key);
                        lang.setLanguageCountry(jsonObject.getString("name"));
                        return lang;
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();

            }

        }


        return null;
    }

    /**
     * Keeps only locales with a two-letter language code and only the first locale per display
     * language. For example, if en_US comes before en_GB, only en_US is added. The stored name is
     * that first locale's full display name, which can include a country.
     */
    private List<Locale> getLanguages() {
        List<Locale> localeList = new ArrayList<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getLanguage().length() == 2 && !isLanguageInList(localeList, locale)) {
                localeList.add(locale);
                CustomLocale localString = new CustomLocale();
                localString.setLanguageCode(locale.getLanguage());
                localString.setLanguageName(locale.getDisplayName());
                getAllLanguageList().add(localString);
            }
        }
        return localeList;
    }

    /**
     * A null list counts as empty. Matching is by display language, ignoring case, not by code.
     */
    public static boolean isLanguageInList(List<Locale> localeList, Locale locale) {

        if (localeList == null)
            return false;
        for (Locale loc : localeList) {
            if (loc.getDisplayLanguage().equalsIgnoreCase(locale.getDisplayLanguage()))
                return true;
        }
        return false;
    }

    /**
     * Requires "inputLan" to have been stored. A missing entry casts to null and the code lookup
     * then throws.
     */
    public String getInputLan() {
        return ((CustomLocale) getTranslationData().get("inputLan")).getLanguageCode();
    }

    public String getOutputLan() {
        return ((CustomLocale) getTranslationData().get("outputLan")).getLanguageCode();
    }

    /**
     * Exchanges the two map entries. If only one is set, the other key ends up holding null.
     */
    public void swapLocale() {
        CustomLocale inputLan = (CustomLocale) getTranslationData().get("inputLan");
        CustomLocale outPutLan = (CustomLocale) getTranslationData().get("outputLan");

        getTranslationData().put("inputLan", outPutLan);
        getTranslationData().put("outputLan", inputLan);
    }


    /**
     * Only translations with a storage path are deleted. The first exception ends the loop and is
     * logged, so later entries are not attempted.
     */
    public void removeCaches() {
        try {
            for (Translation translation : getTranslationCache()) {
                if (translation.getGcsPath() != null) {
                    FirebaseStorage storage = FirebaseStorage.getInstance();
                    StorageReference ref = storage.getReference();
                    StorageReference childRef = ref.child(translation.getGcsPath());
                    // delete() starts an asynchronous Firebase task, and its outcome is not
                    // observed here.
                    childRef.delete();
                }
            }

        } catch (Exception ex) {
            Log.e("removeCaches ", ex.getLocalizedMessage());
        }

    }

}
