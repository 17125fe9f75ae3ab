// Stand-in for rilixtech's CountryCodePicker (com.rilixtech.widget.countrycodepicker), which no
// registry here serves: shows the chosen country's calling code (at first the device's country, if
// listed); a tap lists the countries to pick another.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * Offers only 48 countries, shows no flags and reads none of the library's own layout attributes,
 * whereas the library's picker covers the full country list with flags and can be set up from
 * layout attributes.
 */
public class CountryCodePicker extends TextView {
    /** Region code and calling code. */
    private static final String[][] COUNTRIES = {
            {"AE", "971"}, {"AR", "54"}, {"AT", "43"}, {"AU", "61"}, {"BD", "880"}, {"BE", "32"},
            {"BR", "55"}, {"CA", "1"}, {"CH", "41"}, {"CN", "86"}, {"CZ", "420"}, {"DE", "49"},
            {"DK", "45"}, {"EG", "20"}, {"ES", "34"}, {"FI", "358"}, {"FR", "33"}, {"GB", "44"},
            {"GR", "30"}, {"HU", "36"}, {"ID", "62"}, {"IE", "353"}, {"IL", "972"}, {"IN", "91"},
            {"IT", "39"}, {"JP", "81"}, {"KR", "82"}, {"LK", "94"}, {"MX", "52"}, {"MY", "60"},
            {"NL", "31"}, {"NO", "47"}, {"NP", "977"}, {"NZ", "64"}, {"PH", "63"}, {"PK", "92"},
            {"PL", "48"}, {"PT", "351"}, {"RU", "7"}, {"SA", "966"}, {"SE", "46"}, {"SG", "65"},
            {"TH", "66"}, {"TR", "90"}, {"UA", "380"}, {"US", "1"}, {"VN", "84"}, {"ZA", "27"},
    };
    private int selected;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        String deviceCountry = Locale.getDefault().getCountry();
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][0].equals(deviceCountry)) {
                selected = i;
            }
        }
        showSelected();
        setOnClickListener(v -> {
            String[] names = new String[COUNTRIES.length];
            for (int i = 0; i < COUNTRIES.length; i++) {
                names[i] = new Locale("", COUNTRIES[i][0]).getDisplayCountry() + " (+" + COUNTRIES[i][1] + ")";
            }
            new AlertDialog.Builder(getContext())
                    .setSingleChoiceItems(names, selected, (dialog, which) -> {
                        selected = which;
                        showSelected();
                        dialog.dismiss();
                    })
                    .show();
        });
    }

    private void showSelected() {
        setText(COUNTRIES[selected][0] + " +" + COUNTRIES[selected][1]);
    }
}
