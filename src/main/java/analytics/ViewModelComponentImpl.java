/*
 * Builds the map Hilt uses to find a provider for each view model by class name. The constructor
 * makes five ViewModelProvider2 instances, numbered 0 to 4, that share the singleton component.
 * getHiltViewModelMap pairs each of them with one class name.
 */
package analytics;

import java.util.Collections;
import java.util.Map;

import com.bumptech.glide.f_2;
import collect.ViewModelFactoryMap;

public final class ViewModelComponentImpl extends ViewModelComponentBase {

    public final ViewModelProvider2 viewModelProvider2A;
    public final ViewModelProvider2 viewModelProvider2B;
    public final ViewModelProvider2 viewModelProvider2C;
    public final ViewModelProvider2 viewModelProvider2D;
    public final ViewModelProvider2 viewModelProvider2E;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        // Indexes 0 to 4 follow the order of the names in getHiltViewModelMap. A, with index 0, is
        // paired with DownloadSvgViewModel and B, with 1, with FileUploadViewModel, and so on
        // until E, with 4, is paired with WhereToUseViewModel.
        viewModelProvider2A = new ViewModelProvider2(singletonComponent, 0);
        viewModelProvider2B = new ViewModelProvider2(singletonComponent, 1);
        viewModelProvider2C = new ViewModelProvider2(singletonComponent, 2);
        viewModelProvider2D = new ViewModelProvider2(singletonComponent, 3);
        viewModelProvider2E = new ViewModelProvider2(singletonComponent, 4);
    }

    @Override
    public Map getHiltViewModelMap() {
        // Alternating entries: view model class name, then its provider.
        Object[] entries = new Object[10];
        entries[0] = "com.example.qrcodegeneratorscanner.api.downloadPngToSvg.DownloadSvgViewModel";
        entries[1] = viewModelProvider2A;
        entries[2] = "com.example.qrcodegeneratorscanner.api.viewmodel.FileUploadViewModel";
        entries[3] = viewModelProvider2B;
        entries[4] = "com.example.qrcodegeneratorscanner.api.viewmodel.LanguageViewModel";
        entries[5] = viewModelProvider2C;
        entries[6] = "com.example.qrcodegeneratorscanner.api.templete.TemplateViewModel";
        entries[7] = viewModelProvider2D;
        entries[8] = "com.example.qrcodegeneratorscanner.api.WhereToUseViewModel";
        entries[9] = viewModelProvider2E;
        f_2.h("com.example.qrcodegeneratorscanner.api.downloadPngToSvg.DownloadSvgViewModel", viewModelProvider2A);
        f_2.h("com.example.qrcodegeneratorscanner.api.viewmodel.FileUploadViewModel", viewModelProvider2B);
        f_2.h("com.example.qrcodegeneratorscanner.api.viewmodel.LanguageViewModel", viewModelProvider2C);
        f_2.h("com.example.qrcodegeneratorscanner.api.templete.TemplateViewModel", viewModelProvider2D);
        f_2.h("com.example.qrcodegeneratorscanner.api.WhereToUseViewModel", viewModelProvider2E);
        // The array holds 5 pairs, so its length of 10 is twice the count passed here. Adding a
        // view model means growing the array by two and raising the count by one.
        return ViewModelFactoryMap.create(5, entries, null);
    }

    // No view model here takes assisted arguments; Hilt 2.50 asks for this map all the same.
    @Override
    public Map getHiltViewModelAssistedMap() {
        // Collections.emptyMap returns a shared immutable map, so callers cannot add entries to
        // it.
        return Collections.emptyMap();
    }
}
