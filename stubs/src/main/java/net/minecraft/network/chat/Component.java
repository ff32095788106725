// Stand-in for Minecraft's Component: chat and screen text, literal or translated through the
// loaded language (with %s arguments filled in).
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public final class Component {
	private final String text;
	private final boolean translated;
	private final Object[] args;

	private Component(String text, boolean translated, Object[] args) {
		this.text = text;
		this.translated = translated;
		this.args = args;
	}

	public static Component literal(String text) {
		return new Component(text, false, new Object[0]);
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, true, args);
	}

	public String getString() {
		if (!translated)
			return text;
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof Component component ? component.getString() : args[i];
		return String.format(Language.getInstance().getOrDefault(text), shown);
	}

	@Override
	public String toString() {
		return getString();
	}
}
