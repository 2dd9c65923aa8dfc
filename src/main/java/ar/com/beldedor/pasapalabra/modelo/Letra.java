/*
 * Holds the rosco's letters, each with three clue and answer pairs, and turns a letter into a
 * playable Palabra. obtenerPalabra drops the pairs whose answer is among PreferencesStore's recent
 * words and picks one at random with the shared Random. It then decides whether the answer starts
 * with or only contains the letter by comparing both without accents. There is no K or W among the
 * letters.
 */
package ar.com.beldedor.pasapalabra.modelo;

import ar.com.beldedor.pasapalabra.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.PreferencesStore;

/**
 * The rosco's letters, each with its questions ("clue=answer"). If the answer starts with the
 * letter the question is "Empieza por", otherwise "Contiene la".
 */
public enum Letra {
    A("Ave de rapiña de gran tamaño que anida en las montañas=águila", "Utensilio con un ojo por donde pasa el hilo para coser=aguja", "Instrumento de cuerdas de forma triangular que se toca con los dedos=arpa"),
    B("Embarcación que flota y navega por el agua=barco", "Parte del cuerpo entre el hombro y la mano=brazo", "Pelota grande que se usa para jugar al fútbol=balón"),
    C("Mueble donde se duerme=cama", "Órgano que bombea la sangre=corazón", "Bebida caliente hecha con granos tostados=café"),
    D("Pieza dura de la boca que sirve para masticar=diente", "Animal fabuloso que echa fuego por la boca=dragón", "Último día de la semana=domingo"),
    E("Mamífero de gran tamaño con trompa y colmillos=elefante", "Cuerpo celeste que brilla de noche con luz propia=estrella", "Lugar donde estudian los niños=escuela"),
    F("Lo que produce calor y llamas al quemar=fuego", "Parte de la planta que tiene pétalos de colores=flor", "Deporte en el que dos equipos meten la pelota en el arco con los pies=fútbol"),
    G("Felino doméstico que maúlla=gato", "Prenda que cubre la mano y cada dedo=guante", "Instrumento musical de seis cuerdas=guitarra"),
    H("Agua congelada=hielo", "Insecto pequeño que vive en colonias bajo tierra=hormiga", "Alimento que ponen las gallinas=huevo"),
    I("Tierra rodeada de agua por todas partes=isla", "Templo donde se reúnen los cristianos=iglesia", "Lengua que se habla en Inglaterra=inglés"),
    J("Terreno con plantas y flores junto a una casa=jardín", "Animal africano de cuello muy largo=jirafa", "Producto que con agua sirve para lavarse las manos=jabón"),
    L("Felino grande conocido como el rey de la selva=león", "Satélite natural de la Tierra=luna", "Hojas impresas y encuadernadas para leer=libro"),
    M("Fruto del manzano=manzana", "Gran extensión de agua salada=mar", "Insecto de dos alas que zumba y se posa en la comida=mosca"),
    N("Agua helada que cae del cielo en copos blancos=nieve", "Fruta cítrica de color anaranjado=naranja", "Parte de la cara que sirve para oler=nariz"),
    Ñ("Ave corredora sudamericana parecida al avestruz=ñandú", "Período de doce meses=año", "Parte dura que cubre la punta de los dedos=uña"),
    O("Órgano de la vista=ojo", "Animal grande y peludo que duerme todo el invierno=oso", "Parte del cuerpo que sirve para oír=oreja"),
    P("Animal doméstico que ladra=perro", "Alimento de harina, agua y levadura cocido en el horno=pan", "Ave que no vuela y vive en la Antártida=pingüino"),
    Q("Alimento que se hace cuajando la leche=queso", "Número que sigue al catorce=quince", "Herida de la piel producida por el fuego=quemadura"),
    R("Corriente de agua que desemboca en el mar=río", "Roedor de cola larga, más grande que el ratón=rata", "Flor que tiene espinas en el tallo=rosa"),
    S("Estrella que ilumina la Tierra de día=sol", "Asiento con respaldo para una persona=silla", "Reptil sin patas que se arrastra=serpiente"),
    T("Vehículo que va por las vías y arrastra vagones=tren", "Felino anaranjado con rayas negras=tigre", "Fruto rojo que se usa en las ensaladas=tomate"),
    U("Fruto de la vid, que crece en racimos=uva", "Número que va antes del dos=uno", "Caballo fabuloso con un cuerno en la frente=unicornio"),
    V("Estación más calurosa del año=verano", "Animal rumiante que da leche=vaca", "Abertura en la pared por donde entran la luz y el aire=ventana"),
    X("Automóvil de alquiler con chofer que lleva pasajeros=taxi", "Prueba que se hace para evaluar lo aprendido=examen", "Instrumento de láminas de madera que se golpean con mazas=xilófono"),
    Y("Parte amarilla del huevo=yema", "Mineral blanco con el que se hacen las tizas=yeso", "Embarcación de recreo=yate"),
    Z("Calzado que cubre el pie=zapato", "Raíz naranja que comen los conejos=zanahoria", "Animal de cola peluda, famoso por su astucia=zorro");

    /**
     * One Random shared by every letter.
     */
    private static final Random random = new Random();

    /**
     * Each entry must hold exactly one =, clue before it and answer after, since split takes index
     * 0 as the clue and index 1 as the answer.
     */
    private final String[] preguntas;

    Letra(String... preguntas) {
        this.preguntas = preguntas;
    }

    public String[] getPreguntas() {
        return preguntas;
    }

    /**
     * A random question of this letter whose answer is not among the recent words; if all of them
     * are, any of them.
     */
    public Palabra obtenerPalabra() {
        // Read once per call, so a word recorded after this point is not seen until the next pick.
        List<String> recientes = PreferencesStore.getRecentWords();
        List<String> candidatas = new ArrayList<>();
        for (String pregunta : preguntas) {
            // The comparison is exact, accents included, against the answer part only. Example:
            // with aguja among the recent words, A's candidates are águila and arpa.
            if (!recientes.contains(pregunta.split("=")[1])) {
                candidatas.add(pregunta);
            }
        }
        // When all three answers are recent the filter leaves nothing, and any of the three may
        // come back.
        String[] elegida = (candidatas.isEmpty() ? preguntas[random.nextInt(preguntas.length)]
                : candidatas.get(random.nextInt(candidatas.size()))).split("=");
        // Example: águila normalizes to AGUILA, which starts with A, so COMIENZA; under Ñ, año
        // becomes ANO while the letter becomes N, so CONTIENE, and ñandú gives COMIENZA; under X,
        // taxi gives CONTIENE and xilófono COMIENZA. Because the letter Ñ also loses its tilde, an
        // answer starting with plain N would count as COMIENZA under Ñ.
        PosicionLetra posicion = StringUtil.normalizar(elegida[1]).toUpperCase().startsWith(StringUtil.normalizar(name()))
                ? PosicionLetra.COMIENZA : PosicionLetra.CONTIENE;
        // Words from this table are always NORMAL; nothing here makes another TipoPalabra.
        return new Palabra(this, elegida[0], elegida[1], posicion, TipoPalabra.NORMAL);
    }
}
