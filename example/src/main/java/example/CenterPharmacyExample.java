package example;

import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformDrugIngredientClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformUseDrugFrequencyClient;

import java.util.List;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;

/**
 * A consumer of the clients: prints the use-drug frequency of the code given first and the ingredient
 * names of the drug standard code given second, as center-pharmacy answers them.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.garneno.cloud.ba.centerpharmacy.api")
public class CenterPharmacyExample {

    public static void main(String[] args) {
        SpringApplication.run(CenterPharmacyExample.class, args);
    }

    @Bean
    CommandLineRunner callCenterPharmacy(PlatformUseDrugFrequencyClient frequency, PlatformDrugIngredientClient ingredient) {
        return args -> {
            System.out.println("frequency " + args[0] + ": " + frequency.getByCode(args[0]).getData());
            System.out.println("ingredients of " + args[1] + ": "
                    + ingredient.listByDrugStandardCode(List.of(args[1])).getData());
        };
    }
}
