/*
 * Formats the current local time as 12-hour "hh:mm", with no AM/PM marker.
 */
package net.galtavan.bwc.procedures;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ItsTimeProcedure {
	public static String execute() {
		return new SimpleDateFormat("hh:mm").format(Calendar.getInstance().getTime());
	}
}
