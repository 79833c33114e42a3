// The example run: plays the game's part around the mod in the stand-in game (stubs/), under the stand-in loader.
package standin;

import java.nio.file.Path;

import net.minecraft.class_1588;
import net.minecraft.class_1282;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4185;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;

/**
 * Puts one player on a server with the client joined, kills 20-health hostile mobs until the player
 * is told of a level-up, presses K and prints the screen, then presses the first "+" and prints it again.
 */
public final class Example {

    private Example() {}

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(Path.of("world"));
        class_310 client = new class_310();
        class_3222 player = client.join(server, "Steve");

        int kills = 0;
        while (player.messages.isEmpty()) {
            new class_1588(server.method_30002(), 20.0f).damage(new class_1282(player), 100.0f);
            kills++;
        }
        System.out.println("Steve killed " + kills + " hostile mobs of 20 max health and was told: " + player.messages);

        client.pressKey(GLFW.GLFW_KEY_K);
        client.tick();
        System.out.println("\nK pressed; the screen as drawn:\n" + client.render());

        class_4185 plus = client.field_1755.children.stream()
                .filter(b -> b.message.getString().equals("+")).findFirst().orElseThrow();
        plus.press();
        System.out.println("The first \"+\" pressed; the screen as drawn:\n" + client.render());
    }
}
