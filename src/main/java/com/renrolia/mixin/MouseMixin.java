/*
 * Offers vertical scroll to HudState.INSTANCE before method_1598 runs; a true result from
 * handleScroll cancels the original handling.
 */
package com.renrolia.mixin;

import com.renrolia.HudState;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public abstract class MouseMixin {
    @Shadow @Final private class_310 field_1779;

    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void halflifehud$interceptScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        // Events for any window other than the client's own handle go through untouched.
        if (window != field_1779.method_22683().method_4490()) {
            return;
        }

        // Scroll reaches the HUD only when field_1755 and method_18506() are null and field_1724
        // is set.
        if (field_1779.field_1755 != null || field_1779.field_1724 == null || field_1779.method_18506() != null) {
            return;
        }

        if (HudState.INSTANCE.handleScroll(vertical)) {
            ci.cancel();
        }
    }
}
