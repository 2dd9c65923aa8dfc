/*
 * DynamoDB item in the Vida table keyed by facebookId, storing a player's current lives and the
 * time of the last refill; id is ignored by the mapper and exists only in memory. toString prints
 * all four fields.
 */
package ar.com.beldedor.pasapalabra.modelo;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBIgnore;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBTable;

import java.util.Date;

@DynamoDBTable(
	tableName = "Vida"
)
public class Vida {

	public static final int MAX_VIDAS = 5;

	/**
	 * 20 * 60 * 1000 is computed in int as 1,200,000 ms, twenty minutes, well within int range
	 * before widening to long.
	 */
	public static final long TIEMPO_DE_RECARGA_MILLIS = 20 * 60 * 1000;

	@DynamoDBIgnore
	private String id;

	@DynamoDBHashKey
	private String facebookId;

	private int vidasActuales;
	/**
	 * Mapped as a Date attribute; null until set, which toString then prints as null.
	 */
	private Date ultimaRecarga;

	public String getFacebookId() {
		return this.facebookId;
	}

	public String getId() {
		return this.id;
	}

	public Date getUltimaRecarga() {
		return this.ultimaRecarga;
	}

	public int getVidasActuales() {
		return this.vidasActuales;
	}

	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUltimaRecarga(Date ultimaRecarga) {
		this.ultimaRecarga = ultimaRecarga;
	}

	public void setVidasActuales(int vidasActuales) {
		this.vidasActuales = vidasActuales;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Vida{facebookId='");
		sb.append(this.facebookId);
		sb.append('\'');
		sb.append(", vidasActuales=");
		sb.append(this.vidasActuales);
		sb.append(", ultimaRecarga=");
		sb.append(this.ultimaRecarga);
		sb.append(", id='");
		sb.append(this.id);
		sb.append('\'');
		sb.append('}');
		return sb.toString();
	}

}
