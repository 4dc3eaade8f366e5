/*
 * Holds a fixed tag list and folds text to lower case without accents.
 */
package unnamed;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class TextNormalizer {
    public static final List tags =
            CollectionUtils.listOf(new String[]{"embers of fog", "kintsugi", "erin", "kaio", "fog", "unreal", "blender", "houdini", "blueprint", "c++", "procedural", "procédural"});

    public static String normalize(String text) {
        Locale locale = Locale.FRENCH;
        String lowerCase = text.toLowerCase(locale);
        // NFD splits accented letters into a base letter plus combining mark, and \p{Mn} then
        // removes the marks: "Procédural" becomes "procédural", then "procedural".
        String decomposed = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
        Pattern combiningMarks = Pattern.compile("\\p{Mn}+");
        String stripped = combiningMarks.matcher(decomposed).replaceAll("");
        return stripped;
    }
}
