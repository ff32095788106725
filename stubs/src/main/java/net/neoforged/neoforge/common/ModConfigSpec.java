// Stand-in for NeoForge's ModConfigSpec: typed config entries in sections, kept in a TOML file
// (sections as [headers], "key" = value lines, # comments). A missing file is written with the
// defaults; a value of the wrong type falls back to its default.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class ModConfigSpec {
	private static final Gson GSON = new Gson();
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads the file, writing it first with the defaults when it does not exist. */
	public void load(Path file) {
		try {
			if (!Files.exists(file)) {
				Files.createDirectories(file.getParent());
				Files.writeString(file, defaults());
			}
			Map<String, String> read = new HashMap<>();
			String section = "";
			for (String raw : Files.readAllLines(file)) {
				String line = raw.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				if (line.startsWith("[")) {
					section = String.join(".", splitOutsideQuotes(line.substring(1, line.length() - 1), '.').stream().map(ModConfigSpec::unquote).toList());
					continue;
				}
				List<String> keyValue = splitOutsideQuotes(line, '=');
				read.put((section.isEmpty() ? "" : section + ".") + unquote(keyValue.get(0)), keyValue.get(1).trim());
			}
			// Keys missing from an existing file, or of the wrong type, take their defaults only
			// in memory here, and the file is left as it is. NeoForge corrects such entries and
			// saves the file back.
			for (ConfigValue<?> value : values)
				value.load(read.get(value.path));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private String defaults() {
		StringBuilder out = new StringBuilder();
		String section = null;
		for (ConfigValue<?> value : values) {
			int dot = value.path.lastIndexOf('.');
			String valueSection = dot < 0 ? "" : value.path.substring(0, dot);
			if (!valueSection.equals(section)) {
				section = valueSection;
				if (!section.isEmpty())
					out.append("\n[").append(String.join(".", List.of(section.split("\\.")).stream().map(GSON::toJson).toList())).append("]\n");
			}
			for (String comment : value.comment)
				out.append("\t#").append(comment).append('\n');
			out.append('\t').append(GSON.toJson(value.path.substring(dot + 1))).append(" = ").append(GSON.toJson(value.defaultValue)).append('\n');
		}
		return out.toString();
	}

	private static List<String> splitOutsideQuotes(String text, char separator) {
		List<String> parts = new ArrayList<>();
		boolean quoted = false;
		int start = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '"' && (i == 0 || text.charAt(i - 1) != '\\'))
				quoted = !quoted;
			else if (c == separator && !quoted) {
				parts.add(text.substring(start, i));
				start = i + 1;
			}
		}
		parts.add(text.substring(start));
		return parts;
	}

	private static String unquote(String text) {
		String trimmed = text.trim();
		return trimmed.startsWith("\"") ? JsonParser.parseString(trimmed).getAsString() : trimmed;
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String[] comment = new String[0];

		public Builder comment(String... comment) {
			this.comment = comment;
			return this;
		}

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> full = new ArrayList<>(path);
			full.add(name);
			ConfigValue<T> value = new ConfigValue<>(String.join(".", full), defaultValue, comment);
			comment = new String[0];
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			if (!path.isEmpty())
				throw new IllegalStateException("Missing pop for " + path);
			return new ModConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> {
		private final String path;
		private final T defaultValue;
		private final String[] comment;
		private T value;

		ConfigValue(String path, T defaultValue, String[] comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		@SuppressWarnings("unchecked")
		void load(String text) {
			value = defaultValue;
			if (text == null)
				return;
			try {
				JsonElement read = JsonParser.parseString(text);
				Object parsed = GSON.fromJson(read, defaultValue.getClass());
				if (read.isJsonPrimitive() && (defaultValue instanceof String == read.getAsJsonPrimitive().isString()) && parsed != null)
					value = (T) parsed;
			} catch (RuntimeException e) {
				// a value that does not read as the default's type keeps the default
			}
		}

		public T get() {
			if (value == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}
	}
}
