package com.bosch.escooter.common.log4j2.log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.status.StatusLogger;

/**
 * The RegexReplacement class provides masking rules for manipulating log
 * messages. It is configured as follows:
 * 
 * <pre>
 *   &lt;escooterReplace regex="Pattern" replacement="replacement string"/&gt;
 * </pre>
 * 
 * where the regex is a regular expression expected to be found in the log messages. In each match the middle
 * part is masked with the first character of the replacement string.
 */
@Plugin(name = "escooterReplace", category = "Core", printObject = true)
public final class EscooterRegexReplacement {

	private static final Logger LOGGER = StatusLogger.getLogger();

	private final Pattern pattern;

	private final String substitution;

	private final char maskChar;

	private EscooterRegexReplacement(Pattern pattern, String substitution) {
		this.pattern = pattern;
		this.substitution = substitution;
		// Only the first character is ever used for masking, so the factory rejects empty
		// replacements.
		this.maskChar = substitution.charAt(0);
	}

	/**
	 * Performs replacement.
	 * @param msg the message to modify.
	 * @return the replaced message.
	 */
	public String format(final String msg) {
		//用substitution.charAt(0)来替换60%的中间的字符
		char[] data = msg.toCharArray();
		
		// The matcher scans the unmodified msg while masking writes only to data, so earlier masks
		// never change later matches. A null msg throws NullPointerException before this point.
		final Matcher matcher = this.pattern.matcher(msg);
		while (matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			int len = end - start;
			// Masks the middle 60% of each match, with both bounds truncated. For a match of
			// length 11: s = (int) 2.2 = 2 and e = (int) (6.6 + 2) = 8, so offsets 2 to 7 are
			// masked. Matches shorter than 2 chars stay unmasked.
			int s = (int)(len * 0.2);
			int e = (int)(len*0.6 + s);
			// Since e never exceeds 80% of len, writes never go past the end of the match.
			for (int i = s; i < e; i ++) {
				data[i + start] = maskChar;
			}
		}
		
		return new String(data);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("replace(");
		sb.append("regex=").append(this.pattern.pattern());
		// Prints the whole configured replacement, although format uses only its first character.
		sb.append(", replacement=").append(this.substitution).append(')');
		return sb.toString();
	}

	/**
	 * Creates a RegexReplacement.
	 * @param regex The regular expression to search for.
	 * @param replacement The replacement string.
	 * @return The RegexReplacement to manipulate log messages.
	 */
	@PluginFactory
	public static EscooterRegexReplacement createRegexReplacement(
					@PluginAttribute("regex") final Pattern regex,
					@PluginAttribute("replacement") final String replacement) {
		if (regex == null) {
			LOGGER.error("A regular expression is required for replacement");
			// Returns null rather than throwing, and reports the problem through the status
			// logger.
			return null;
		}
		if (replacement == null || replacement.isEmpty()) {
			LOGGER.error("A replacement string is required to perform replacement");
			return null;
		}
		return new EscooterRegexReplacement(regex, replacement);
	}
}
