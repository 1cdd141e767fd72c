/*
 * Builds a q1_2 around transformer after a fixed series of setup calls. First E on
 * flowableLifecycle, then a_2.j with the start label. Next come three e2_2.a calls, each taking
 * one component together with its two companions, then c on flowableLifecycle, and last a_2.j with
 * the end label.
 */
package app.factory;

import d7.a_2;
import k2.c_2;
import k2.j_2;
import km.p_2;
import q0.e2_2;
import q0.g_2;
import q0.q1_2;
import r1.t_2;

public final class PipelineFactory {
    public static q1_2 create(g_2 flowableLifecycle, g_2 scopeProvider, String startLabel, g_2 decoder, t_2 typeInformation, p_2 requestThreadScheduler, g_2 requestMessageEncoder, c_2 requestEnvelopeEncoder, p_2 requestInterceptors, g_2 transportCommunicator, j_2 responseEnvelopeDecoder, p_2 responseInterceptors, g_2 encoder, String endLabel, g_2 transformer) {
        flowableLifecycle.E();
        a_2.j(scopeProvider, startLabel);
        e2_2.a(decoder, typeInformation, requestThreadScheduler);
        e2_2.a(requestMessageEncoder, requestEnvelopeEncoder, requestInterceptors);
        e2_2.a(transportCommunicator, responseEnvelopeDecoder, responseInterceptors);
        flowableLifecycle.c();
        a_2.j(encoder, endLabel);
        // Only transformer reaches the result; every other argument is used solely by the calls
        // above.
        return new q1_2<>(transformer);
    }
}
