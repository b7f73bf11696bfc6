/*
 * Integration tests that boot the whole application on a random port and check it from outside: an
 * unmapped path answers 404, the request repository saves, finds and deletes entities, and the
 * executor qualified as taskExecutor runs work off the caller's thread. The tests share one
 * repository, so the storage test clears it before counting.
 */
package com.smaato.interview.server;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import com.smaato.interview.server.entity.Request;
import com.smaato.interview.server.repository.RequestRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class ServerApplicationTests {

    @LocalServerPort
    private int port;

    @Autowired
    private RestTemplate restTemplate;

    @Autowired
    private RequestRepository requestRepository;

    @Autowired
    @Qualifier("taskExecutor")
    private Executor taskExecutor;

    @Test
    void unmappedPathAnswersNotFound() {
        // The test expects the call to throw for a 404 instead of returning an entity, so the
        // status is read from the exception.
        assertThatThrownBy(() -> restTemplate.getForEntity("http://localhost:" + port + "/anything", String.class))
                .isInstanceOfSatisfying(HttpClientErrorException.class,
                        e -> assertThat(e.getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND));
    }

    @Test
    void requestsAreKeptInRedis() {
        // Clearing first keeps the count of 2 independent of data left by other tests or earlier
        // runs.
        requestRepository.deleteAll();
        Request first = requestRepository.save(new Request(1, 10, 15));
        requestRepository.save(new Request(2, 11, 30));

        assertThat(requestRepository.count()).isEqualTo(2);
        // The expected objects carry no id, so these checks rely on Request equality ignoring the
        // id yet comparing all three constructor values; (1, 10, 16) must not match (1, 10, 15).
        assertThat(requestRepository.findAll()).allSatisfy(request -> assertThat(request.getId()).isNotNull())
                .containsExactlyInAnyOrder(new Request(1, 10, 15), new Request(2, 11, 30))
                .doesNotContain(new Request(1, 10, 16));
        // Looking up in a HashSet also checks that hashCode agrees with that equality.
        Set<Request> kept = new HashSet<>();
        requestRepository.findAll().forEach(kept::add);
        assertThat(kept.contains(new Request(2, 11, 30))).isTrue();

        assertThat(requestRepository.findById(first.getId())).contains(new Request(1, 10, 15));
        requestRepository.deleteById(first.getId());
        assertThat(requestRepository.findAll()).containsExactly(new Request(2, 11, 30));
    }

    @Test
    void taskExecutorRunsTasksOnItsOwnThreads() {
        Thread caller = Thread.currentThread();
        // join blocks until the supplier returns the thread it actually ran on.
        Thread worker = CompletableFuture.supplyAsync(Thread::currentThread, taskExecutor).join();
        assertThat(worker).isNotSameAs(caller);
        // The name prefix shows the task ran on the qualified executor rather than a default pool.
        assertThat(worker.getName()).startsWith("taskExecutor-");
    }
}
