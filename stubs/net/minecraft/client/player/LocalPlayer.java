// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.player;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;

public record LocalPlayer(BlockPos blockPosition, Optional<GlobalPos> getLastDeathLocation) {
}
