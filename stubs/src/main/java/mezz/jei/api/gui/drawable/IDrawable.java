// Stand-in for JEI's IDrawable: something JEI draws (here nothing is rendered).
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
