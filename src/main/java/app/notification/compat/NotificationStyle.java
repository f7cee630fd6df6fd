/*
 * Style template: apply edits the build, and getClassName is saved in the result's extras.
 */
package app.notification.compat;

public abstract class NotificationStyle {
    public NotificationBuilder builder;

    public abstract void apply(NotificationCompatBuilderImpl builder);

    public abstract String getClassName();

}
