// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screens.inventory.EnchantmentNames): holds only what Convenient Storage calls; seeded picks from a short word list, cut to the width.
package net.minecraft.client.gui.screens.inventory;

import java.util.Random;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

public class EnchantmentNames {
	private static final EnchantmentNames INSTANCE = new EnchantmentNames();
	private static final String[] WORDS = "aer bal cor dun eth fal gra hel ixo jun kal lor mun nex ori pel qua rus sil tor".split(" ");
	private final Random random = new Random();
	public static EnchantmentNames getInstance() {
		return INSTANCE;
	}
	public void initSeed(long seed) {
		random.setSeed(seed);
	}
	public FormattedText getRandomName(Font font, int width) {
		StringBuilder name = new StringBuilder(WORDS[random.nextInt(WORDS.length)]);
		// Yields two or three plain words; the game's names take three or four words in its
		// enchanting font.
		for (int words = random.nextInt(2) + 2; --words > 0; ) name.append(' ').append(WORDS[random.nextInt(WORDS.length)]);
		while (name.length() > 1 && font.width(name.toString()) > width) name.setLength(name.length() - 1);
		return Component.literal(name.toString());
	}
}
