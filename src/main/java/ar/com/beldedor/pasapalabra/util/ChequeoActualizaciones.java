/*
 * Compares two dot-separated version strings numerically and tells whether novedad is newer than
 * actual.
 */
package ar.com.beldedor.pasapalabra.util;

public class ChequeoActualizaciones {

	private static final ChequeoActualizaciones instance = new ChequeoActualizaciones();
	
	public static ChequeoActualizaciones getInstance() {
		return instance;
	}

	private ChequeoActualizaciones() {
	}

	/**
	 * At least major and minor parts are required: fewer than two parts throw
	 * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
	 */
	public static boolean isUpdateAvailable(String novedad, String actual) {
		
		boolean result = false;
		
		String[] vecNovedad = novedad.split("\\.");
		String[] vecActual = actual.split("\\.");
		
		Integer mayorActual = Integer.valueOf(vecActual[0]);
		Integer mayorNovedad = Integer.valueOf(vecNovedad[0]);
		Integer menorActual = Integer.valueOf(vecActual[1]);
		Integer menorNovedad = Integer.valueOf(vecNovedad[1]);
		
		result = mayorActual < mayorNovedad || (mayorActual.equals(mayorNovedad) && menorActual < menorNovedad);
		
		// When major and minor are equal, the version with more parts counts as newer, so
		// ("1.2.1", "1.2") gives true and ("1.2", "1.2.0") gives false. The patch is compared only
		// when both versions have exactly three parts: ("1.2.4", "1.2.3") gives true.
		if (!result && mayorActual.equals(mayorNovedad) && menorActual.equals(menorNovedad)) {
			result = vecActual.length < vecNovedad.length;
			if (!result && vecActual.length == 3 && vecNovedad.length == 3) {
				Integer parcheActual =  Integer.valueOf(vecActual[2]);
				Integer parcheNovedad =  Integer.valueOf(vecNovedad[2]);
				result = (parcheActual < parcheNovedad);
			}
		}
		
		return result;
	}
}
