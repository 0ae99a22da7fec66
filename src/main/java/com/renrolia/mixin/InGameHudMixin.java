/*
 * Hooks class_329: HudRenderer draws its column after method_1753 ends, and HudState.INSTANCE can
 * skip one sprite draw in the hotbar method.
 */
package com.renrolia.mixin;

import com.renrolia.HudRenderer;
import com.renrolia.HudState;

import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    /**
     * At TAIL the column draws after the rest of method_1753's output.
     */
    @Inject(
        method = "method_1753",
        at = @At("TAIL")
    )
    private void halflifehud$renderColumn(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        HudRenderer.render(context, tickCounter.method_60637(true));
    }

    /**
     * ordinal = 1 picks the second method_52706 call, counting from zero; require = 1 fails
     * loading unless some listed method gets redirected.
     */
    @Redirect(
        method = {"method_1759", "renderHotbarVanilla"},
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_332;method_52706(Lnet/minecraft/class_2960;IIII)V",
            ordinal = 1
        ),
        require = 1
    )
    private void halflifehud$suppressSelector(class_332 context, class_2960 texture, int x, int y, int width, int height) {
        // When not suppressed, the call is replayed with unchanged arguments.
        if (!HudState.INSTANCE.suppressVanillaSelector()) {
            context.method_52706(texture, x, y, width, height);
        }
    }
}
