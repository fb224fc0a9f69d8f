/*
 * Registers a device by posting a wrapped Device and decoding the created Device from the reply.
 */
package nl.lornevio.pollie.api;

import nl.lornevio.pollie.data.Device;
import nl.lornevio.pollie.data.DeviceWrapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface DeviceApiClient {
    Companion Companion = new Companion();

    /**
     * The wrapper is serialized as the request body by whatever converter the Retrofit instance
     * carries. The Single emits once, with the decoded device or an error.
     */
    @POST("devices")
    Single<Device> createDevice(@Body DeviceWrapper deviceWrapper);

    final class Companion {
        private Companion() {}

        public final DeviceApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(DeviceApiClient.class);
        }
    }
}
