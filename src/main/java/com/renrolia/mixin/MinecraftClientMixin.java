/*
 * At the start of method_1508, discards pending presses of each key in field_1690.field_1852 while
 * HudState.INSTANCE.blockHotbarKeys() is true, so the remaining method body finds none queued.
 */
package com.renrolia.mixin;

import com.renrolia.HudState;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    @Shadow @Final public class_315 field_1690;

    @Inject(method = "method_1508", at = @At("HEAD"))
    private void halflifehud$blockHotbarSwitch(CallbackInfo ci) {
        if (HudState.INSTANCE.blockHotbarKeys()) {
            for (class_304 key : field_1690.field_1852) {
                // Looping until method_1436 returns false clears every queued press, not just one.
                while (key.method_1436()) {
                    // Drain queued hotbar key presses.
                }
            }
        }
    }
}
