/*
 * Stores a Desafio.EstadoPartida as its constant name and restores it with valueOf, which throws
 * for a name matching no constant.
 */
package ar.com.beldedor.pasapalabra.modelo;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMarshaller;

public class EstadoPartidaMarshaller implements DynamoDBMarshaller<Desafio.EstadoPartida> {
	@Override
	public String marshall(Desafio.EstadoPartida estado) {
		return estado.name();
	}

	@Override
	public Desafio.EstadoPartida unmarshall(Class clase, String valor) {
		return Desafio.EstadoPartida.valueOf(valor);
	}
}
