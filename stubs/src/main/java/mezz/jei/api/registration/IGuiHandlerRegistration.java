// Stand-in for JEI's IGuiHandlerRegistration: where plugins would add screen handlers (the mod adds none).
package mezz.jei.api.registration;

public interface IGuiHandlerRegistration {
}
