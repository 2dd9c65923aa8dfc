/*
 * Configures a confetti emission. A particle system is built from drawable and given a speed range
 * scaled by particulas.o and an angle range normalized to non-negative, ordered values. The
 * emission config and two fade modifiers are added, and then particulas.a receives the view found
 * by bandeau together with cantidad.
 */
package ar.com.beldedor.pasapalabra.actividades;
// The Leonids particle-system internals that R8 inlined into ActividadResultadoDesafio's confetti
// (the renamed ParticleSystem class a, its EmissionConfig and modifier list). The build makes the
// same calls through Leonids' public API (ParticleSystem.setSpeedModuleAndAngleRange, setFadeOut,
// oneShot, its stand-in). Kept out of the build as they stood in the first commit.
// --- first commit lines 18-18 of ActividadResultadoDesafio.java (the rest of that file is in the build) ---
import com.plattysoft.leonids.a;
// --- first commit lines 30-31 of ActividadResultadoDesafio.java (the rest of that file is in the build) ---
import unnamed.EmissionConfig;
import unnamed.FadeModifier;
// --- first commit lines 170-196 of ActividadResultadoDesafio.java (the rest of that file is in the build) ---
        a particulas = new a(this, drawable);
        int angulo2;
        /**
         * The loop condition is false on entry, so angulo2 always equals angulo1 and the angle
         * range covers a single direction.
         */
        for (angulo2 = angulo1; angulo2 < angulo1; angulo2 += 360) {}
        EmissionConfig config = new EmissionConfig();
        /**
         * Speeds run from 0 up to 0.3 times particulas.o.
         */
        config.speedMin = 0.0f * particulas.o;
        config.speedMax = 0.3f * particulas.o;
        config.minAngle = angulo1;
        config.maxAngle = angulo2;
        // Normaliza el rango de ángulos a valores positivos y ordenados
        while (config.minAngle < 0) {
            // For example, -90 becomes 270.
            config.minAngle += 360;
        }
        /**
         * Same as for minAngle: for example, -30 becomes 330.
         */
        while (config.maxAngle < 0) {
            config.maxAngle += 360;
        }
        // The swap keeps minAngle <= maxAngle. For example, 300..10 becomes 10..300.
        if (config.minAngle > config.maxAngle) {
            int aux = config.minAngle;
            config.minAngle = config.maxAngle;
            config.maxAngle = aux;
        }
        // The emission config goes in first, followed by the two fade modifiers.
        particulas.m.add(config);
        particulas.m.add(new FadeModifier(1));
        particulas.m.add(new FadeModifier(0));
        particulas.a(findViewById(bandeau), cantidad);
