// Stand-in for the AnyChart library: a chart's legend; its title is drawn above the legend rows.
package com.anychart.core;

public class Legend {
    private final Runnable onChange;
    private final Title title;
    private String textDirection = "ltr";

    Legend(Runnable onChange) {
        this.onChange = onChange;
        this.title = new Title(onChange);
    }

    public Title title() {
        return title;
    }

    public String textDirection() {
        return textDirection;
    }

    public static class Title {
        private final Runnable onChange;
        private boolean enabled;
        private String text;

        Title(Runnable onChange) {
            this.onChange = onChange;
        }

        public Title enabled(boolean enabled) {
            this.enabled = enabled;
            onChange.run();
            return this;
        }

        public Title text(String text) {
            this.text = text;
            onChange.run();
            return this;
        }

        /** Spacing is left to the view. */
        public Title padding(double top, double right, double bottom, double left) {
            return this;
        }

        /** The text when the title is enabled, else null. */
        public String shownText() {
            return enabled ? text : null;
        }
    }
}
