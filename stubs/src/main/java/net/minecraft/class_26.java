// Stand-in for Minecraft 1.20.1's PersistentStateManager (class_26).
package net.minecraft;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/** Minecraft stand-in: persistent states, each saved as {@code <id>.dat} in the world's data folder. */
public class class_26 {

    private final Path dir;
    private final Map<String, class_18> states = new HashMap<>();

    public class_26(Path dir) {
        this.dir = dir;
    }

    /** Reads the state saved under {@code id} with {@code read}, else makes it with {@code create}. */
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> read, Supplier<T> create, String id) {
        return (T) states.computeIfAbsent(id, key -> {
            Path file = dir.resolve(key + ".dat");
            if (!Files.exists(file)) return create.get();
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
                return read.apply((class_2487) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        });
    }

    /** Writes every state marked dirty. */
    public void save() {
        try {
            Files.createDirectories(dir);
            for (Map.Entry<String, class_18> entry : states.entrySet()) {
                if (!entry.getValue().dirty) continue;
                try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(dir.resolve(entry.getKey() + ".dat")))) {
                    out.writeObject(entry.getValue().method_75(new class_2487()));
                }
                entry.getValue().dirty = false;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
