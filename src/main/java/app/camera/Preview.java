/*
 * Defines the preview use case and how its configuration is built. Builder starts from a mutable
 * config, rejects a target class other than Preview, then records Preview as the target class and
 * adds a unique name if none is set. build() refuses a config holding both the resolution and
 * aspect-ratio options and wraps the result in a new Preview. Defaults uses the same Builder once,
 * at class initialization, to make a shared default config. Each Preview starts with the shared
 * default executor.
 */
package app.camera;

import app.concurrent.ExecutorUtil;
import app.config.TargetConfig;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class Preview
        extends UseCase {
    public static final Defaults DEFAULT_CONFIG;
    public static final Executor DEFAULT_EXECUTOR;
    /**
     * Starts as the executor shared by every Preview; assign a different one per instance to
     * change where work is dispatched.
     */
    public Executor executor = DEFAULT_EXECUTOR;
    public boolean hasSurfaceListener = false;

    public Preview(androidx.camera.core.impl.m_2 config)
    {
        super(config);
    }

    @Override
    public String toString()
    {
        // Produces "Preview:" followed by getName(), for example "Preview:" plus the configured
        // target name.
        StringBuilder sb = new StringBuilder("Preview:");
        sb.append(getName());
        return sb.toString();
    }

    static
    {
        // Creating Defaults runs its static block, so the default config is built the first time
        // Preview is initialized.
        Defaults defaults = new Defaults();
        DEFAULT_CONFIG = defaults;
        DEFAULT_EXECUTOR = ExecutorUtil.defaultExecutor();
    }

    public static final class Defaults {
        public static final androidx.camera.core.impl.m_2 DEFAULT_CONFIG;

        static
        {
            // The no-argument Builder has already set the target class and a random name, so
            // DEFAULT_CONFIG carries one name that is fixed for the life of the process.
            Builder builder = new Builder();
            androidx.camera.core.impl.k_2 config = builder.mutableConfig;
            androidx.camera.core.impl.d_2.a_2 option = androidx.camera.core.impl.p_2.i;
            Integer value = 2;
            androidx.camera.core.impl.d_2.b_2 optional = androidx.camera.core.impl.d_2.b_2.OPTIONAL;
            config.m(option, optional, value);
            // This sets the first of the two options that build() refuses to see together.
            // DEFAULT_CONFIG comes from getConfig(), which does not run that check.
            builder.mutableConfig.m(androidx.camera.core.impl.h_2.b, optional, 0);
            DEFAULT_CONFIG = builder.getConfig();
        }
    }

    public interface SurfaceRequestListener {
        void onSurfaceRequested(SurfaceRequest surfaceRequest);
    }
    public static final class Builder {
        public final androidx.camera.core.impl.k_2 mutableConfig;

        public Builder()
        {
            this(androidx.camera.core.impl.k_2.l());
        }

        public androidx.camera.core.impl.m_2 getConfig()
        {
            return new androidx.camera.core.impl.m_2(androidx.camera.core.impl.l_2.i(mutableConfig));
        }

        public Builder(final androidx.camera.core.impl.k_2 config)
        {
            this.mutableConfig = config;
            final Class clazz = config.c(TargetConfig.OPTION_TARGET_CLASS, null);
            // A null target class or Preview itself passes; any other class throws
            // IllegalArgumentException, with this builder and the class in the message.
            if (clazz != null && !clazz.equals(Preview.class)) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Invalid target class configuration for ");
                sb.append(this);
                sb.append(": ");
                sb.append(clazz);
                throw new IllegalArgumentException(sb.toString());
            }
            final androidx.camera.core.impl.k_2 mutableConfig2 = this.mutableConfig;
            final androidx.camera.core.impl.d_2.a_2 n = TargetConfig.OPTION_TARGET_CLASS;
            final androidx.camera.core.impl.d_2.b_2 optional = androidx.camera.core.impl.d_2.b_2.OPTIONAL;
            mutableConfig2.m(n, optional, Preview.class);
            final androidx.camera.core.impl.k_2 mutableConfig3 = this.mutableConfig;
            final androidx.camera.core.impl.d_2.a_2 m = TargetConfig.OPTION_TARGET_NAME;
            // A name is generated only when none exists, as the canonical class name, a dash and a
            // random UUID, for example "app.camera.Preview-" plus the UUID; an existing name is
            // kept.
            if (mutableConfig3.c(m, null) == null) {
                mutableConfig3.m(m, optional, Preview.class.getCanonicalName() + "-" + UUID.randomUUID());
            }
        }

        public Preview build() {
            // Throws when both options are present, whatever their values, as the message states;
            // either option alone is allowed.
            if (this.mutableConfig.c(androidx.camera.core.impl.h_2.b, null) != null && this.mutableConfig.c(androidx.camera.core.impl.h_2.d, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            return new Preview(getConfig());
        }
    }
}
