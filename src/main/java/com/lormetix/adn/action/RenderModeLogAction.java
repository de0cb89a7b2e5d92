/*
 * Debug action that shows a short toast with the target's render mode label and component id,
 * built and posted inside a task run by TaskScheduler. It is always available and always returns
 * false, so it never counts as handling the click.
 */
package com.lormetix.adn.action;

import com.lormetix.adn.callback.ClickCallback;
import com.lormetix.adn.toast.TaskScheduler;
import com.lormetix.adn.toast.Toasts;

/**
 * 调试提示：渲染方式
 */
public class RenderModeLogAction implements ClickAction {

    @Override
    public boolean perform(final ClickContext context, ClickCallback callback) {
        TaskScheduler.execute(new Runnable() {
            @Override
            public void run() {
                StringBuilder text = new StringBuilder("渲染方式：");
                int mode = context.target.getRenderMode();
                // Modes not listed here, such as 2, fall to the default label.
                switch (mode) {
                    case 0:
                        text.append("自渲染");
                        break;
                    case 1:
                        text.append("模板1.0");
                        break;
                    case 3:
                        text.append("原生化");
                        break;
                    case 10:
                        text.append("原生");
                        break;
                    default:
                        text.append("未知");
                        break;
                }
                text.append("\n").append("componentId=").append(context.sourceType).append('\n');
                Toasts.postShort(text.toString());
            }
        });
        return false;
    }

    @Override
    public boolean isAvailable(ClickContext context) {
        return true;
    }

    @Override
    public int getType() {
        return -2;
    }
}
