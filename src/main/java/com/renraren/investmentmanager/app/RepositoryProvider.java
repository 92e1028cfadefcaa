package com.renraren.investmentmanager.app;

import com.renraren.investmentmanager.network.ApiClient;

import unnamed.AppDataRepository;
import unnamed.ApprovalApi;
import unnamed.DataRepository;
import unnamed.InvestmentManagerApiService;
import unnamed.InvestmentRepositoryImpl;

/**
 * Builds the app's one DataRepository: remote calls through InvestmentRepositoryImpl over
 * ApiClient (base URL from the saved "base_url_config", else the default host), local ones
 * through AppDataRepository. Later calls return the repository already built, so a changed base
 * URL applies after a restart, as the setting screen says.
 */
public class RepositoryProvider {

    public static DataRepository provideRenrarenRepository() {
        DataRepository repository = DataRepository.getInstance();
        if (repository != null) {
            return repository;
        }
        ApiClient client = ApiClient.getInstance();
        // Both services go on the one InvestmentRepositoryImpl instance.
        InvestmentRepositoryImpl.getInstance(client.create(InvestmentManagerApiService.class));
        InvestmentRepositoryImpl remoteDataSource = InvestmentRepositoryImpl.getInstance(client.create(ApprovalApi.class));
        return DataRepository.getInstance(remoteDataSource, AppDataRepository.getInstance());
    }
}
