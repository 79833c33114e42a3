// Stand-in for Minecraft 1.20.1's DrawContext (class_332): a plain stand-in of the renderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/** Minecraft stand-in: keeps each text drawn with its place; shapes are not kept. */
public class class_332 {

    /** A text drawn at x, y. */
    public record Drawn(int x, int y, String text) {}

    public final List<Drawn> texts = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        texts.add(new Drawn(x, y, text.getString()));
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        texts.add(new Drawn(x, y, text));
    }

    /** @return the texts as lines, one a row of pixels drawn on, 6 pixels a column. */
    @Override
    public String toString() {
        TreeMap<Integer, StringBuilder> rows = new TreeMap<>();
        texts.stream().sorted(Comparator.comparingInt(Drawn::x)).forEach(d -> {
            StringBuilder row = rows.computeIfAbsent(d.y(), y -> new StringBuilder());
            row.append(" ".repeat(Math.max(row.isEmpty() ? 0 : 1, d.x() / 6 - row.length()))).append(d.text());
        });
        return String.join("\n", rows.values()) + "\n";
    }
}
