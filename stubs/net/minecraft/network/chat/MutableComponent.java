// Stand-in for Minecraft 1.21.1: a literal, or a key in the words of the loaded lang files.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {

    private static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    /** A key and its arguments, or a literal text where args is null. */
    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static void loadLanguage(String namespace) {
        InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in != null)
            LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
    }

    /**
     * Drops the style; the game's withStyle applies it.
     */
    public MutableComponent withStyle(ChatFormatting format) {
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public MutableComponent copy() {
        return new MutableComponent("", null).append(this);
    }

    /** A key that no lang file names stands for itself. */
    @Override
    public String getString() {
        // Uses String.format; the game's translations take only %s forms.
        StringBuilder st = new StringBuilder(args == null ? text : String.format(LANGUAGE.getOrDefault(text, text),
                Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray()));
        siblings.forEach(sibling -> st.append(sibling.getString()));
        return st.toString();
    }
}
