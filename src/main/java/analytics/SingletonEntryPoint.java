/*
 * Marker entry point with no methods, installed in the singleton component; HiltApplicationBase
 * casts the generated component to it during onCreate.
 */
package analytics;

import com.example.qrcodegeneratorscanner.MyApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = MyApplication.class)
public interface SingletonEntryPoint {
}
