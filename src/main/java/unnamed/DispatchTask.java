/*
 * Runnable that passes one boolean to a target object, with the kind code choosing both the cast
 * of the target and what the flag changes. The owner builds it with a kind, a target and a flag,
 * and it runs once wherever it is posted.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        // Kinds 2 and 3 pass the flag straight on, and any kind other than 0 to 3 is treated as a
        // player holder.
        switch (kind) {
            case 0: {
                ConfigHolder holder = (ConfigHolder) target;
                holder.getClass();
                CharArrayHolder.checkState();
                SettingsState settings = (SettingsState) holder.settings;
                // The old value is read before the write so the listener fires only on a real
                // change. For example, false then false stays silent, while false then true calls
                // onChanged(true).
                boolean oldValue = settings.enabled;
                settings.enabled = flag;
                if (oldValue != flag) {
                    ((StateListener) settings.listener).onChanged(flag);
                }
                return;
            }
            case 1: {
                // Kind 1 never returns normally: if Checks.fail returns, throw null raises a
                // NullPointerException.
                Checks.fail(target);
                throw null;
            }
            case 2: {
                ChannelHolder channelHolder = (ChannelHolder) target;
                channelHolder.channel.setActive(flag);
                return;
            }
            case 3: {
                ControllerHolder controllerHolder = (ControllerHolder) target;
                controllerHolder.controller.onStateChanged(flag);
                return;
            }
            default: {
                // Only a true flag marks the player ready. A positive delayMs then also switches
                // the volume controller off and reapplies it.
                if (flag) {
                    PlayerState playerState = (PlayerState) ((PlayerHolder) target).state;
                    playerState.ready = true;
                    if (playerState.delayMs > 0L) {
                        VolumeController volumeController = playerState.volumeController;
                        volumeController.enabled = false;
                        volumeController.apply();
                    }
                }
                ((PlayerState) ((PlayerHolder) target).state).busy = false;
                return;
            }
        }
    }
}
