/*
 * Lists endpoints fetched from the API, showing each one's name and its latency in milliseconds.
 * onCreate loads the list in a coroutine and installs EndpointAdapter, whose rows either show a
 * latency already stored on the endpoint or start a measurement. measureLatency tries the system
 * ping command first and falls back to timing an HTTP HEAD request, then writes the result back
 * onto the endpoint.
 */
package com.lorbevio.snapcal.settings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.formatNumber
import app.media.launchInActivity
import app.res.BindingActivity
import app.util.ApiProvider
import app.binding.RecyclerScreenBinding
import app.binding.RadioRowBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

class AmazonS3EndpointSettingActivity :
    BindingActivity<RecyclerScreenBinding>(RecyclerScreenBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.list.layoutManager = LinearLayoutManager(this)

        // When body() returns null, no adapter is ever set, so the list stays empty.
        launchInActivity {
            ApiProvider.getApi().getS3Endpoints().body()?.let {
                binding.list.adapter = EndpointAdapter(it)
            }
        }
    }

    inner class EndpointAdapter(
        private val data: List<S3Endpoint>
    ) : RecyclerView.Adapter<EndpointAdapter.EndpointViewHolder>() {

        inner class EndpointViewHolder(val binding: RadioRowBinding2) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EndpointViewHolder {
            val b = RadioRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            return EndpointViewHolder(b)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: EndpointViewHolder, position: Int) {
            val endpoint = data[position]

            holder.binding.run {
                subtitleText.text = endpoint.name

                // 기본 텍스트
                titleText.text = endpoint.latency?.formatNumber() ?: "N/A ms"

                // 레이턴시 측정(비동기)
                this@AmazonS3EndpointSettingActivity.launchInActivity {
                    // A stored latency skips measuring; otherwise the ping runs off the main
                    // thread.
                    val latency = endpoint.latency ?: withContext(Dispatchers.IO) {
                        measureLatency(endpoint.endpoint)
                    }
                    // Caching the result on the endpoint lets later binds skip the ping; a null
                    // result is stored as null, so the next bind measures again.
                    endpoint.latency = latency
                    // Holders are recycled, so a result for position 3 that arrives after the
                    // holder has moved to position 12 is not shown, though it is still cached on
                    // the endpoint.
                    if (holder.adapterPosition == position) {
                        titleText.text = (latency?.formatNumber() ?: "N/A") + " ms"
                    }
                }
            }
        }

        /** ICMP ping → 실패 시 HTTP ping, ms 단위로 반환 */
        suspend fun measureLatency(host: String, timeoutMs: Long = 10_000): Long? {
            // HTTP is tried only when ICMP yields null, so an unreachable host can wait out both
            // timeouts before null is returned.
            return pingIcmp(host, timeoutMs) ?: pingHttp(host, timeoutMs)
        }

        /** OkHttp 요청을 이용한 시간 측정 (HEAD 요청) */
        private suspend fun pingHttp(host: String, timeoutMs: Long): Long? = withContext(Dispatchers.IO) {
            val client = OkHttpClient.Builder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build()

            val url = if (host.startsWith("http")) host else "https://$host"
            val req = Request.Builder().url(url).head().build()  // HEAD 요청

            try {
                // The timed span covers DNS, connect, TLS and the response headers; any status
                // code counts as success, since only an exception returns null.
                val start = System.nanoTime()
                val response = client.newCall(req).execute()
                response.use {
                    val end = System.nanoTime()
                    TimeUnit.NANOSECONDS.toMillis(end - start)
                }
            } catch (e: Exception) {
                Log.e("Ping", "HTTP 핑 실패. host=$host, err=${e.message}", e)
                null
            }
        }

        /** 시스템 ping 명령을 실행해 ICMP Echo를 시도 */
        private suspend fun pingIcmp(host: String, timeoutMs: Long): Long? = withContext(Dispatchers.IO) {
            try {
                // ms → 초 단위 변환
                val secs = (timeoutMs / 1000).coerceAtLeast(1)
                val cmd = listOf("ping", "-c", "1", "-W", "$secs", host.removePrefix("https://"))
                // Merging stderr into stdout lets one reader drain everything, so the process
                // cannot stall on an unread stream.
                val proc = ProcessBuilder(cmd)
                    .redirectErrorStream(true)
                    .start()

                // 표준 출력(및 에러) 읽기
                val reader = BufferedReader(InputStreamReader(proc.inputStream))
                // Output is read to the end before waitFor, and destroy in finally stops the
                // process even if reading throws; the exit code is only logged.
                val (output, exitCode) = try {
                    reader.use {
                        StringBuilder().apply {
                            var line: String? = reader.readLine()
                            while (line != null) {
                                append(line).append("\n")
                                line = reader.readLine()
                            }
                        }
                    } to proc.waitFor() // 프로세스 종료 대기
                } finally {
                    proc.destroy()
                }

                Log.d("Ping", "ICMP ping output:\n$output")
                Log.d("Ping", "ICMP ping exit code = $exitCode")

                // 정규식으로 ‘time=’ 뒤의 소수점 숫자를 추출
                // 예: “64 bytes from ...: icmp_seq=1 ttl=12 time=21.3 ms”
                val regex = Regex("""time=([0-9.]+)\sms""")
                // The first match is truncated to whole milliseconds, so time=21.3 ms gives 21;
                // output with no whitespace before ms does not match.
                val match = regex.find(output.toString())
                match?.groups?.get(1)?.value?.toDoubleOrNull()?.let {
                    // ms 단위를 long 으로 반환
                    return@withContext it.toLong()
                }

                // 매칭 실패 시 null
                Log.w("Ping", "ICMP ping 파싱 실패. output=$output")
                // Returning null here sends measureLatency on to the HTTP fallback.
                null

            } catch (e: Exception) {
                // Any failure, including the ping command failing to start, also returns null and
                // leads to the HTTP attempt.
                Log.e("Ping", "ICMP ping 실패. host=$host, err=${e.message}", e)
                null
            }
        }
    }
}
