// Stand-in for Minecraft 1.21.1 (net.minecraft.util.profiling.ProfilerFiller): holds only what Convenient Storage calls (nothing: profiling is not modelled).
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
