/*
 * Builds a q1_2 around encoder after calling E on flowableLifecycle, making the same three grouped
 * e2_2.a calls as PipelineFactory, and then calling c.
 */
package app.factory;

import k2.c_2;
import k2.j_2;
import km.p_2;
import q0.e2_2;
import q0.g_2;
import q0.q1_2;
import r1.t_2;

public final class SimplePipelineFactory {
    public static q1_2 create(g_2 flowableLifecycle, g_2 decoder, t_2 typeInformation, p_2 requestThreadScheduler, g_2 requestMessageEncoder, c_2 requestEnvelopeEncoder, p_2 requestInterceptors, g_2 transportCommunicator, j_2 responseEnvelopeDecoder, p_2 responseInterceptors, g_2 encoder) {
        flowableLifecycle.E();
        e2_2.a(decoder, typeInformation, requestThreadScheduler);
        e2_2.a(requestMessageEncoder, requestEnvelopeEncoder, requestInterceptors);
        e2_2.a(transportCommunicator, responseEnvelopeDecoder, responseInterceptors);
        flowableLifecycle.c();
        // No label calls are made here, and encoder takes the place of a separate transformer
        // argument.
        return new q1_2<>(encoder);
    }
}
