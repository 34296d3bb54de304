// Stand-in for Minecraft 1.21.1 (net.minecraft.util.RandomSource): holds only what Convenient Storage calls; backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource create() {
		return new Jdk(new Random().nextLong());
	}
	static RandomSource create(long seed) {
		return new Jdk(seed);
	}
	void setSeed(long seed);
	int nextInt(int bound);
	long nextLong();
	final class Jdk extends Random implements RandomSource {
		Jdk(long seed) {
			super(seed);
		}
	}
}
