/*
 * Builds a request URL from the translator.api system property or a built-in default, adding the
 * language pair and the URL-encoded text. It fetches the URL and joins the JSON reply's "text"
 * array, and any exception yields null.
 */
package me.fenvabex.translatorlite;

import java.net.URL;
import java.net.URLEncoder;

import org.apache.commons.io.IOUtils;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class TranslateWebRequest {

	public static String translate(String input, LanguageEnum originalLanguage, LanguageEnum translateLanguage) {
        try {
            // Parameters are appended with "&", so the base URL must already carry a query string.
            URL url = new URL(System.getProperty("translator.api", "https://translate.yandex.net/api/v1.5/tr.json/translate?key=YOUR_API_KEY") + "&lang=" + originalLanguage.toString() + "-" + translateLanguage.toString() + "&text=" + URLEncoder.encode(input, "UTF-8"));

            String jsonString = IOUtils.toString(url);
            JSONObject translatedTextJSON = (JSONObject) JSONValue.parseWithException(jsonString);
            // The entries are joined with no separator, and a missing "text" key throws here,
            // which also returns null.
            return String.join("", (Iterable) translatedTextJSON.get("text"));
        } catch (Exception ex) {
            return null;
        }
    }
}
